/*
 * Side-effect callback for a token Single. When tokens arrive, it reports PreparingUserData for
 * the fixed userId; the token contents play no part.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens

internal class PrepareUserDataOnTokens(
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
