/*
 * Once tokens arrive, it loads the session user and the workspace info together, then maps the
 * pair into a saved business account that yields the original sign-in result.
 */
package com.sylelor.team.di.auth

import com.amplifyframework.auth.result.AuthSignInResult
import com.sylelor.team.di.auth.amplify.AuthTokens
import com.sylelor.team.utils.extensions.unwrapResponses
import io.reactivex.Single
import io.reactivex.SingleSource

internal class CustomLoginTokensHandler(
    private val impl: AuthManagerImpl,
    private val userId: String,
    private val username: String,
    private val result: AuthSignInResult
): (AuthTokens) -> SingleSource<out AuthSignInResult> {

    override fun invoke(authTokens: AuthTokens): SingleSource<out AuthSignInResult> {
        val creator = BusinessAccountCreator(userId,username,impl,result)
        // Single.zip waits for both sources and fails as soon as either fails. UserWorkspacePairer
        // places the user first, as BusinessAccountCreator expects.
        return Single.zip(
            impl.getUserSession(), impl.getWorkspaceApi().fetchWorkspaceInfo().unwrapResponses(), UserWorkspacePairer
        ).map(
            creator
        )
    }
}
