/*
 * Side-effect consumer for received tokens that moves the auth status to preparing user data for
 * the result's awsUserId.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.login.result.SylelorAuthSignInResult

private class ConfirmSignInTokensHandler(private val impl: AuthManagerImpl, private val result: SylelorAuthSignInResult) :
    (AuthTokens) -> Unit {
    override fun invoke(value: AuthTokens) {
        onTokensReceived(value)
    }

    private fun onTokensReceived(tokens: AuthTokens) {
        // Throws if awsUserId is null; the tokens are not read.
        impl.updateAuthStatus(AuthStatus.PreparingUserData(result.awsUserId!!))
    }
}
