/*
 * Converts the custom sign-in result into the app's sign-in result and records awsUserId in a
 * shared reference as a side effect.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.result.CustomAuthSignInResult
import com.sylelor.team.di.login.result.SylelorAuthSignInResult

import kotlin.jvm.internal.Ref

private class ConfirmSignInResultMapper(private val ref: Ref.ObjectRef<String?>) : (CustomAuthSignInResult) -> SylelorAuthSignInResult {
    override fun invoke(value: CustomAuthSignInResult): SylelorAuthSignInResult {
        ref.element = value.awsUserId
        // MFA status and user start out null, and only the completion flag, challenge, user name
        // and id carry over.
        return SylelorAuthSignInResult(isSignInComplete = value.isSignInComplete,
            userMFAStatus = null,
            challenge = value.verificationChallenge,
            user = null,
            userName = value.userName,
            awsUserId = value.awsUserId)
    }
}
