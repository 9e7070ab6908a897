/*
 * Turns the combined user and workspace pair into a stored business account, then returns the
 * sign-in result enriched with the MFA status and the user.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.core.model.UserMFAStatus
import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

internal class BusinessSignInAccountMapper(
    private val result: SylelorAuthSignInResult,
    private val impl: AuthManagerImpl,
    private val status: UserMFAStatus,
) : (Pair<User, WorkspaceInfoResponse>) -> SylelorAuthSignInResult {
    override fun invoke(pair: Pair<User, WorkspaceInfoResponse>): SylelorAuthSignInResult {
        val (user, workspace) = pair
        // The account is stored before the result is returned, and a null userName or workspace
        // throws here, before anything is stored.
        impl.storeBusinessAccount(UserAccount.BusinessAccount(
            awsUserId = result.awsUserId,
            displayName = result.userName!!,
            user = user,
            workspace = workspace.workspace!!))
        return result.copy(userMFAStatus = status, user = user)
    }


}
