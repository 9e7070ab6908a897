/*
 * Implements PasswordManager by passing each call unchanged to one of two injected executors. It
 * keeps no state and adds no checks.
 */
package com.sylelor.team.di.password

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.cognitousermanager.CognitoUserManagerApisExecutor
import com.sylelor.team.di.net.core.CoreApisExecutor
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single
import javax.inject.Inject

class PasswordManagerImpl @Inject constructor(
    private val coreApisExecutor: CoreApisExecutor,
    private val cognitoUserManagerApisExecutor: CognitoUserManagerApisExecutor
) : PasswordManager {

    override fun requestPasswordReset(
        username: String,
        recaptchaResponse: String
    ): LiveData<Response<Void>> {
        // The reset request goes to the core API executor, and its LiveData is returned as is.
        return coreApisExecutor.requestPasswordReset(
            username,
            recaptchaResponse
        )
    }

    override fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Single<Response<Void>> {
        // The password change goes to the Cognito user manager executor instead, so the two
        // operations can reach different back ends.
        return cognitoUserManagerApisExecutor.changePassword(
            oldPassword,
            newPassword
        )
    }
}
