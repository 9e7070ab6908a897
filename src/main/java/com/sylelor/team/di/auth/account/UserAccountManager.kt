/*
 * Defines how the app reads and updates its accounts: an optional master account, a list of
 * logged-in business accounts with one active entry, and a list of network business accounts.
 */
package com.sylelor.team.di.auth.account

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.net.cognitousermanager.model.NetworkBusinessAccount
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.models.Member
import com.sylelor.team.models.User
import io.reactivex.Single

interface UserAccountManager {

    fun clearAccounts()

    fun getMasterAccount(): UserAccount.MasterAccount?

    fun getLoggedInAccounts(): List<UserAccount.BusinessAccount>

    fun getLoggedInAccountsAsync(): Single<List<UserAccount.BusinessAccount>>

    fun getBusinessAccounts(): List<NetworkBusinessAccount>

    fun getActiveAccount(): UserAccount.BusinessAccount?

    fun setMasterAccount(masterAccount: UserAccount.MasterAccount)

    fun saveBusinessAccounts(businessAccounts: List<NetworkBusinessAccount>)

    fun updateMasterAccountIdentifier(identifier: String?)

    fun findAccountByAwsUserId(awsUserId: String): UserAccount.BusinessAccount?

    fun setActiveAccountById(businessAccountId: String)

    fun switchActiveAccount(account: UserAccount.BusinessAccount)

    fun removeLoggedInAccount(businessAccountId: String)

    fun reset()

    /**
     * In UserAccountManagerImpl, each null argument keeps the active account's current value.
     */
    fun updateActiveAccount(
        member: Member?,
        isComplete: Boolean?,
        user: User?,
        workspace: Workspace?
    )
}
