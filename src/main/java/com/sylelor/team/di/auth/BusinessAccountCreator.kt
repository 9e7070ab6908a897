/*
 * Final step of the custom login chain: it turns a fetched user and workspace info into a saved
 * business account, then hands back the original Amplify sign-in result unchanged.
 */
package com.sylelor.team.di.auth

import com.amplifyframework.auth.result.AuthSignInResult
import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.net.corereader.model.WorkspaceInfoResponse
import com.sylelor.team.models.User

internal class BusinessAccountCreator(
    private val userId: String,
    private val username: String,
    private val impl: AuthManagerImpl,
    private val result: AuthSignInResult
): (Pair<User, WorkspaceInfoResponse>) -> AuthSignInResult {

    override fun invoke(pair: Pair<User, WorkspaceInfoResponse>): AuthSignInResult {
        // The save call's return value is dropped by run. pair.second.workspace must be non-null,
        // or the !! throws inside the map and the Single fails with that exception.
        return impl.saveBusinessAccount(
            UserAccount.BusinessAccount(
                userId
                , username
                , user = pair.first
                , workspace = pair.second.workspace!!
            )
        ).run { result }
    }

}
