/*
 * Decides whether an implicit login can go on from stored tokens. With a present, unexpired access
 * token it logs in through loginWithToken; otherwise it fails with MasterAccountExpired.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.auth.amplify.result.CustomAuthSignInResult
import com.sylelor.team.di.auth.exceptions.MasterAccountExpired
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import io.reactivex.Single
import io.reactivex.SingleSource

internal class ImplicitLoginSessionCheck (
    private val tokens: AuthTokens,
    private val impl: AuthManagerImpl,
    private val userId: String
): (CustomAuthSignInResult) -> SingleSource<SylelorAuthSignInResult> {
    override fun invoke(signInResult: CustomAuthSignInResult): SingleSource<SylelorAuthSignInResult> {
        // A missing access token (the ?: branch) and an expired one end in the same
        // MasterAccountExpired error, so callers cannot tell them apart.
        return tokens.accessToken?.let { accessToken ->
            if (!accessToken.isExpired())
                // The login pairs the token's awsUserId with the userId this check was built with.
                impl.loginWithToken(accessToken.awsUserId, userId)
            else
                Single.error<SylelorAuthSignInResult>(MasterAccountExpired())
        } ?: Single.error<SylelorAuthSignInResult>(MasterAccountExpired())
    }
}
