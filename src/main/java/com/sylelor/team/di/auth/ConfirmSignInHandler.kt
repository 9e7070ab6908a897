/*
 * Once tokens arrive after confirming sign-in, combines the user session and workspace info with
 * zip and maps them into a stored account and the final result.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.utils.extensions.unwrapResponses

import io.reactivex.Single
import io.reactivex.SingleSource

private class ConfirmSignInHandler(private val impl: AuthManagerImpl, private val result: SylelorAuthSignInResult) :
    (AuthTokens) -> SingleSource<out SylelorAuthSignInResult?> {
    /**
     * The received tokens themselves are not used.
     */
    override fun invoke(p1: AuthTokens): SingleSource<SylelorAuthSignInResult?> {
        return Single.zip(impl.userSession,
            impl.coreReaderApi.workspaceInfo.unwrapResponses(),
            ::ConfirmSignInUserWorkspacePair).map(ConfirmSignInAccountMapper(result, impl))
    }
}
