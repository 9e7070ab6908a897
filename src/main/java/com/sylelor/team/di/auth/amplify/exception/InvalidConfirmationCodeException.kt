/*
 * An auth exception for a rejected confirmation code that records which challenge type the code
 * belonged to.
 */
package com.sylelor.team.di.auth.amplify.exception

import com.amplifyframework.auth.AuthException
import com.sylelor.team.di.auth.amplify.result.ChallengeType

class InvalidConfirmationCodeException(val mfaMethodType: ChallengeType) :
    AuthException("Invalid confirmation code.", "Retry operation and send another confirmation code.") {
    /**
     * The empty companion lets extension functions be declared on the class itself.
     */
    companion object
}
