/*
 * Picks the next step once the MFA status is known. If MFA setup is required, it runs the setup.
 * Otherwise it combines the user session with the workspace info and stores the business account.
 * Both branches end in a sign-in result that carries the MFA status.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.core.model.UserMFAStatus
import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User
import com.sylelor.team.utils.extensions.unwrapResponses

import io.reactivex.Single
import io.reactivex.SingleSource

private class BusinessSignInMfaHandler(private val impl: AuthManagerImpl, private val result: SylelorAuthSignInResult) :
    (UserMFAStatus) -> SingleSource<out SylelorAuthSignInResult?> {
    override fun invoke(mfaStatus: UserMFAStatus): SingleSource<out SylelorAuthSignInResult?> {
        return if(mfaStatus.mfaSetupRequired){
            // Whether MFA setup succeeds or fails, the result carries the MFA status
            impl.setupMfa(result.awsUserId).onErrorResumeNext(BusinessSignInErrorFallback(result, mfaStatus)).flatMap{mfaStatusResultSingle(result, mfaStatus, it)}
        } else {
            // Runs only when no MFA setup is needed; zip waits for both the session and the
            // unwrapped workspace response and fails if either source fails.
            val singleSource: SingleSource<User> = impl.userSession
            val single: Single<WorkspaceInfoResponse> = impl.coreReaderApi.workspaceInfo.unwrapResponses()
            Single.zip(singleSource, single, ::BusinessSignInUserWorkspacePair).map(BusinessSignInAccountMapper(result, impl, mfaStatus))
        }
    }

    /**
     * The setup output value is discarded.
     */
    private fun mfaStatusResultSingle(
        authResult: SylelorAuthSignInResult,
        mfaStatus: UserMFAStatus,
        value: Any?,
    ) = Single.just(authResult.copy(userMFAStatus = mfaStatus))
}
