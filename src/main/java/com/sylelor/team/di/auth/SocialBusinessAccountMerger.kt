/*
 * Turns a social sign-in into a business sign-in. It saves a business account built from the
 * result's ids and the fetched user and workspace, then returns the result with that user, marked
 * as non-master.
 */
package com.sylelor.team.di.auth

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.login.result.SylelorAuthSignInResult
import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

internal class SocialBusinessAccountMerger(
    private val result: SylelorAuthSignInResult,
    private val impl: AuthManagerImpl
): (Pair<User, WorkspaceInfoResponse>) -> SylelorAuthSignInResult {

    override fun invoke(pair: Pair<User, WorkspaceInfoResponse>): SylelorAuthSignInResult {
        val (user, workspace) = pair

        // awsUserId, userName and workspace.workspace must all be non-null; any null throws before
        // saving. The save always happens before the copied result is returned.
        impl.saveBusinessAccount(
            UserAccount.BusinessAccount(
                result.awsUserId!!
                , result.userName!!
                , user = user
                , workspace = workspace.workspace!!
            )
        )

        return result.copy(
            user = user,
            isMasterUser = false
        )
    }

}
