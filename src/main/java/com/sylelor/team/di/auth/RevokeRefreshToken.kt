/*
 * Revokes the refresh token, passing null when none exists, and maps the response to Unit, while
 * errors pass through.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens
import io.reactivex.Single

internal class RevokeRefreshToken(
    private val impl: AuthManagerImpl,
) : (AuthTokens) -> Single<Unit> {
    override fun invoke(refreshedTokens: AuthTokens): Single<Unit> =
        impl.callRevokeToken(refreshedTokens.refreshToken?.value)
            .map(IgnoreResponseCallback)
}
