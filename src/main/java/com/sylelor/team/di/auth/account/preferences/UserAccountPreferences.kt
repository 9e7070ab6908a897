package com.sylelor.team.di.auth.account.preferences

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.CacheResponse
import com.sylelor.team.di.cache.PreferencesCacheController
import com.sylelor.team.di.net.cognitousermanager.model.NetworkBusinessAccount
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Singleton

private const val LOGGED_IN_USERS_KEY = "LOGGED_IN_USERS_KEY"
private const val MASTER_ACCOUNT_KEY = "MASTER_ACCOUNT_KEY"
private const val BUSINESS_ACCOUNTS_KEY = "BUSINESS_ACCOUNTS_KEY"

@Singleton
class UserAccountPreferences(context: Context) : PreferencesCacheController(context) {
    override val preferencesName: String
        get() = "USER_ACCOUNT_SHARED_PREF"

    /**
     * Stored unencrypted and not synced, so account data sits in plain preferences.
     */
    override val isEncrypted: Boolean
        get() = false

    override val isSyncEnabled: Boolean
        get() = false

    /**
     * Gson loses generic types at runtime, so each key keeps a TypeToken naming the full
     * CacheRecord element type to read lists back as their concrete classes.
     */
    private val loggedInUsersListType: Type =
        object : TypeToken<CacheRecord<List<UserAccount.BusinessAccount>>>() {}.type

    private val masterAccountType: Type =
        object : TypeToken<CacheRecord<UserAccount.MasterAccount>>() {}.type

    private val businessAccountsListType: Type =
        object : TypeToken<CacheRecord<List<NetworkBusinessAccount>>>() {}.type

    val loggedInUsersCache: CacheResponse<List<UserAccount.BusinessAccount>>?
        get() = k(
            LOGGED_IN_USERS_KEY,
            loggedInUsersListType
        )

    val masterAccountCache: CacheResponse<UserAccount.MasterAccount>?
        get() = k(
            MASTER_ACCOUNT_KEY,
            masterAccountType
        )

    fun loadBusinessAccounts(): Single<CacheResponse<List<NetworkBusinessAccount>>> =
        l(
            BUSINESS_ACCOUNTS_KEY,
            businessAccountsListType
        )

    /**
     * Reads the same key as loggedInUsersCache, but through a Single.
     */
    fun loadLoggedInUsers(): Single<CacheResponse<List<UserAccount.BusinessAccount>>> =
        l(
            LOGGED_IN_USERS_KEY,
            loggedInUsersListType
        )

    /**
     * Accepts any list, but it is written under the BusinessAccount list type, so elements must be
     * BusinessAccount or they will not read back as such.
     */
    fun saveLoggedInUsers(loggedInUsers: List<*>) {
        n(
            LOGGED_IN_USERS_KEY,
            loggedInUsers,
            loggedInUsersListType
        )
    }

    fun saveMasterAccount(masterAccount: UserAccount.MasterAccount) {
        n(
            MASTER_ACCOUNT_KEY,
            masterAccount,
            masterAccountType
        )
    }

    /**
     * Elements are written as NetworkBusinessAccount; passing another type breaks
     * loadBusinessAccounts.
     */
    fun saveBusinessAccounts(businessAccounts: List<*>) {
        n(
            BUSINESS_ACCOUNTS_KEY,
            businessAccounts,
            businessAccountsListType
        )
    }
}
