/*
 * Revokes tokens unless skipped or already done, then emits the refreshed tokens unchanged.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens
import io.reactivex.Single
import kotlin.jvm.internal.Ref

internal class LogoutTokenRefresher(
    private val skipRevoke: Boolean,
    private val revokeDone: Ref.BooleanRef,
    private val impl: AuthManagerImpl,
) : (AuthTokens) -> Single<AuthTokens> {

    override fun invoke(refreshedTokens: AuthTokens): Single<AuthTokens> {
        // The flag is set before errors are swallowed, so only a successful revoke marks it and a
        // failed one is tried again on the next call.
        return if (!skipRevoke && !revokeDone.element) {
            impl.revokeTokens()
                .doOnSuccess(MarkLogoutDoneCallback(revokeDone))
                .onErrorResumeNext(IgnoreErrorAsSuccess)
                .map(ReturnTokensOnResponse(refreshedTokens))
        } else {
            Single.just(refreshedTokens)
        }
    }
}
