/*
 * After a confirmed sign-in, maps the zipped user session and workspace info into a stored
 * business account and a result that carries the user.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

internal class ConfirmSignInAccountMapper(
    private val result: SylelorAuthSignInResult,
    private val impl: AuthManagerImpl,
) : (Pair<User, WorkspaceInfoResponse>) -> SylelorAuthSignInResult {
    override fun invoke(pair: Pair<User, WorkspaceInfoResponse>): SylelorAuthSignInResult {
        val (userSession, workspaceInfo) = pair
        // Here awsUserId is also asserted non-null, so a null userName, awsUserId or workspace
        // throws before the account is stored.
        impl.storeBusinessAccount(UserAccount.BusinessAccount(
            awsUserId = result.awsUserId!!,
            displayName = result.userName!!,
            user = userSession,
            workspace = workspaceInfo.workspace!!))
        return result.copy(user = userSession)
    }
}
