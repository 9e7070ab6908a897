/*
 * Runs in MfaStatusHandler's map after the zip, so the account is stored on each successful
 * emission before the result is returned.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.core.model.UserMFAStatus
import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

// Stores the business account for the user's workspace and builds the sign-in result.
internal class SignInWithWorkspace(
    private val result: SylelorAuthSignInResult,
    private val impl: AuthManagerImpl,
    private val status: UserMFAStatus,
) : (Pair<User, WorkspaceInfoResponse>) -> SylelorAuthSignInResult {

    override fun invoke(pair: Pair<User, WorkspaceInfoResponse>): SylelorAuthSignInResult {
        val user: User = pair.first
        val workspace: WorkspaceInfoResponse = pair.second
        // A null awsUserId, userName or workspace throws here, which the map turns into a stream
        // error before anything is stored.
        impl.storeBusinessAccount(
            UserAccount.BusinessAccount(
                awsUserId = result.awsUserId!!,
                userName = result.userName!!,
                user = user,
                workspace = workspace.workspace!!,
            ),
        )
        // masterLogin is set false, marking this as the non-master path.
        return result.copy(
            mfaStatus = status,
            user = user,
            masterLogin = false,
        )
    }
}
