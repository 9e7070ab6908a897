/*
 * Maps arriving tokens to a SylelorAuthSignInResult built only from the captured Amplify sign-in
 * result. The tokens decide when it runs, not what it returns.
 */
package com.sylelor.team.di.auth

import com.amplifyframework.auth.result.AuthSignInResult
import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.login.result.SylelorAuthSignInResult

internal class SocialSignInResultMapper(
    private val result: AuthSignInResult
): (AuthTokens) -> SylelorAuthSignInResult {

    override fun invoke(authTokens: AuthTokens): SylelorAuthSignInResult {
        return SylelorAuthSignInResult.fromAuthSignInResult(result)
    }
}
