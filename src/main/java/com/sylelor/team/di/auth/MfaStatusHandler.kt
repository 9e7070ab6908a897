/*
 * Routes on whether MFA setup is required: either calls callAwsUser and returns the result with
 * mfaStatus set, or joins the user session with workspace info to store a business account.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.core.model.UserMFAStatus
import com.sylelor.team.utils.extensions.unwrapResponses
import io.reactivex.Single

// Handles UserMFAStatus: MFA setup needed vs fetch user + workspace.
internal class MfaStatusHandler(
    private val impl: AuthManagerImpl,
    private val result: SylelorAuthSignInResult,
) : (UserMFAStatus) -> Single<SylelorAuthSignInResult> {

    override fun invoke(status: UserMFAStatus): Single<SylelorAuthSignInResult> {
        return if (status.mfaSetupRequired) {
            // The flatMap ignores the emitted value, so on success or fallback the output is the
            // input result with mfaStatus set.
            impl.callAwsUser(result.awsUserId)
                .onErrorResumeNext(MfaSetupErrorFallback(result, status))
                .flatMap { resultWithMfaStatus(status) }
        } else {
            // zip subscribes to both sources, and if either one fails the whole Single fails.
            Single.zip(
                impl.getUserSession(),
                impl.workspaceRepository.getWorkspaceInfo().unwrapResponses(),
                UserSessionWorkspacePairer,
            )
                .map(SignInWithWorkspace(result, impl, status))
        }
    }

    private fun resultWithMfaStatus(status: UserMFAStatus): Single<SylelorAuthSignInResult> {
        val authSignInResult = result
        return Single.just(
            authSignInResult.copy(
                mfaStatus = status,
            ),
        )
    }
}
