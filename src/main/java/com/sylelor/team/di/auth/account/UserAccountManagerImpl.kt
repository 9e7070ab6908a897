/*
 * Holds in-memory copies of the master account, the logged-in business accounts and the network
 * business accounts, backed by UserAccountPreferences. At construction, the logged-in list is
 * filled from the preference cache without triggering a save. After that, each notified change to
 * the list writes the whole list back through a listener. Network business accounts load on an IO
 * thread and are stored on the main thread. saveBusinessAccounts disposes that load so a late
 * result cannot replace the saved values.
 */
package com.sylelor.team.di.auth.account

import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.auth.account.models.UserAccount.BusinessAccount
import com.sylelor.team.di.auth.account.preferences.UserAccountPreferences
import com.sylelor.team.di.net.cognitousermanager.model.NetworkBusinessAccount
import com.sylelor.team.di.net.corereader.model.Workspace
import com.sylelor.team.models.Member
import com.sylelor.team.models.User
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class UserAccountManagerImpl @Inject constructor(
    private val preferences: UserAccountPreferences
) : UserAccountManager {

    /**
     * Lets cacheLoggedInAccounts fill the list at most once, until clearAccounts or reset sets it
     * back to false.
     */
    private var initialized = false

    private var masterAccount: UserAccount.MasterAccount? = null

    private val loggedInAccounts = LoggedInAccountList().apply {
        // Saves the full list after every notified change.
        addListener { persistLoggedInAccounts() }
    }

    private var cachedBusinessAccounts = mutableListOf<NetworkBusinessAccount>()

    private var subscription: Disposable? = null

    private fun cacheLoggedInAccounts(list: List<UserAccount.BusinessAccount>) {
        if (initialized) {
            return
        }
        // Suppressed so that loading the stored list does not immediately write it back.
        loggedInAccounts.suppressNotifications { it.addAll(list) }
        initialized = true
    }

    private fun persistLoggedInAccounts() {
        preferences.saveLoggedInUsers(loggedInAccounts)
    }

    private fun setActiveAccount(account: UserAccount.BusinessAccount) {
        // Done as one batch, so the list is saved once after all active flags are updated, not
        // once per replaced entry.
        loggedInAccounts.performBatchUpdate { list ->
            var existingIndex = -1
            val timeStamp = System.currentTimeMillis()
            // Replacing elements by index does not change the list's size, so the iteration
            // continues safely. Example: with A active and B inactive, switching to B sets A
            // inactive and B active with the new timestamp; since existingIndex is 1, nothing is
            // appended.
            list.forEachIndexed { i, it ->
                if (it.awsUserId == account.awsUserId) {
                    // Copies the stored entry, not the argument, so the stored data is kept and
                    // only the flag and timestamp change.
                    list[i] = it.copy(
                        isActive = true,
                        activeTimeStamp = timeStamp
                    )
                    existingIndex = i
                } else if (it.isActive) {
                    list[i] = it.copy(isActive = false)
                }
            }
            // If no entry has this awsUserId, a copy of the argument is appended as the active
            // account, and every other entry has already been deactivated.
            if (existingIndex == -1) {
                list.add(
                    account.copy(
                        isActive = true,
                        activeTimeStamp = timeStamp
                    )
                )
            }
        }
    }

    private fun disposeSubscription() {
        subscription?.dispose()
        subscription = null
    }

    init {
        // A missing cache or null data falls back to an empty list.
        val loggedInUsers = preferences.loggedInUsersCache?.getData()
        cacheLoggedInAccounts(loggedInUsers ?: emptyList())
        masterAccount = preferences.masterAccountCache?.getData()

        subscription = preferences.loadBusinessAccounts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Null data gives an empty list, and the subscription is released once the
                    // result is stored.
                    cachedBusinessAccounts = it.getData()?.toMutableList() ?: mutableListOf()
                    disposeSubscription()
                },
                { it.printStackTrace() }
            )
    }

    override fun clearAccounts() {
        preferences.saveLoggedInUsers(emptyList<BusinessAccount>())
        loggedInAccounts.clear()
        // Lets a later getLoggedInAccountsAsync load the stored list into memory again.
        initialized = false
    }

    override fun getMasterAccount(): UserAccount.MasterAccount? = masterAccount

    override fun getLoggedInAccounts(): List<BusinessAccount> = loggedInAccounts

    override fun getLoggedInAccountsAsync(): Single<List<BusinessAccount>> {
        // Preferences are read only when the in-memory list is empty. doOnSuccess merges the
        // result, but only while initialized is false.
        return if (getLoggedInAccounts().isEmpty()) {
            preferences.loadLoggedInUsers()
                .map { it.getData() ?: emptyList() }
                .doOnSuccess(::cacheLoggedInAccounts)
        } else {
            // Returns the live list object itself, so later changes to it are visible to the
            // caller.
            Single.just(getLoggedInAccounts())
        }
    }

    override fun getBusinessAccounts(): List<NetworkBusinessAccount> {
        return cachedBusinessAccounts
    }

    override fun getActiveAccount(): BusinessAccount? = loggedInAccounts.getActiveAccount()

    override fun setMasterAccount(masterAccount: UserAccount.MasterAccount) {
        this.masterAccount = masterAccount
        preferences.saveMasterAccount(masterAccount)
    }

    override fun saveBusinessAccounts(businessAccounts: List<NetworkBusinessAccount>) {
        // Disposed first, so a pending load cannot later overwrite these accounts.
        disposeSubscription()
        cachedBusinessAccounts = businessAccounts.toMutableList()
        preferences.saveBusinessAccounts(businessAccounts)
    }

    override fun updateMasterAccountIdentifier(identifier: String?) {
        // Does nothing when there is no master account.
        getMasterAccount()
            ?.copy(identifier = identifier)
            ?.let { masterAccount ->
                this.masterAccount = masterAccount
                preferences.saveMasterAccount(masterAccount)
            }
    }

    override fun findAccountByAwsUserId(awsUserId: String): UserAccount.BusinessAccount? {
        return loggedInAccounts.find { it.awsUserId == awsUserId }
    }

    override fun setActiveAccountById(businessAccountId: String) {
        // The id is compared with awsUserId, and an unknown id is ignored.
        val activeAccount = loggedInAccounts.find { it.awsUserId == businessAccountId }
        if (activeAccount == null) {
            return
        }
        setActiveAccount(activeAccount)
    }

    override fun switchActiveAccount(account: BusinessAccount) {
        setActiveAccount(account)
    }

    override fun removeLoggedInAccount(businessAccountId: String) {
        // The list is saved through the listener only if an entry was actually removed.
        loggedInAccounts.removeIf { it.awsUserId == businessAccountId }
    }

    override fun reset() {
        preferences.clearAll()
        disposeSubscription()
        cachedBusinessAccounts.clear()
        // Clearing notifies the listener, which then saves an empty list to the preferences that
        // were just cleared.
        loggedInAccounts.clear()
        masterAccount = null
        initialized = false
    }

    override fun updateActiveAccount(
        member: Member?,
        isComplete: Boolean?,
        user: User?,
        workspace: Workspace?
    ) {
        // Returns without changes when no account is active.
        val account = getActiveAccount() ?: return
        loggedInAccounts.indexOfFirst { it.awsUserId == account.awsUserId }
            .takeUnless { it == -1 }
            ?.let { index ->
                val _member = member ?: account.member
                // Writing through set notifies the listener, so the updated account is saved.
                loggedInAccounts[index] = account.copy(
                    isComplete = isComplete ?: account.isComplete,
                    user = user ?: account.user,
                    workspace = workspace ?: account.workspace,
                    member = _member
                )
            }
    }
}
