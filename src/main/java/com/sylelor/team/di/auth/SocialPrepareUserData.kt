/*
 * Used with doOnSuccess on a token Single. When tokens arrive, it posts PreparingUserData for the
 * userId given at construction; the token contents are ignored.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens

internal class SocialPrepareUserData(
    private val impl: AuthManagerImpl,
    private val userId: String
) : (AuthTokens) -> Unit {

    override fun invoke(authTokens: AuthTokens) {
        prepareUserData(authTokens = authTokens)
    }

    private fun prepareUserData(authTokens: AuthTokens) {
        return impl.updateStatus(AuthStatus.PreparingUserData(userId = userId))
    }
}
