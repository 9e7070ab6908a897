/*
 * Keeps account data in the preferences cache of PreferencesCacheController, under the name from
 * getPreferencesName. It stores the logged-in business accounts, the master account and the
 * network business accounts, each under its own key. Each key is paired with a Gson TypeToken type
 * of a CacheRecord of the stored value, so generic lists keep their element type when read back.
 * Reads run either synchronously through the cache properties or as RxJava Singles. Writes use
 * saveRecord with the same key and type, so a save and a later read of one key must use matching
 * types.
 */
package com.sylelor.team.di.auth.account.preferences

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.auth.account.models.UserAccount
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.CacheResponse
import com.sylelor.team.di.cache.PreferencesCacheController
import com.sylelor.team.di.net.cognitousermanager.model.NetworkBusinessAccount
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import java.lang.reflect.Type
import javax.inject.Singleton
import javax.inject.Inject

/**
 * loggedInUsersCache and loadLoggedInUsers both read this key, so both see the list last passed to
 * saveLoggedInUsers.
 */
private const val LOGGED_IN_USERS_KEY = "LOGGED_IN_USERS_KEY"
private const val MASTER_ACCOUNT_KEY = "MASTER_ACCOUNT_KEY"
private const val BUSINESS_ACCOUNTS_KEY = "BUSINESS_ACCOUNTS_KEY"

@Singleton
class UserAccountPreferences @Inject constructor(@ApplicationContext context: Context) : PreferencesCacheController(context) {
    override fun getPreferencesName(): String =
        "USER_ACCOUNT_SHARED_PREF"

    val isEncrypted: Boolean
        get() = false

    val isSyncEnabled: Boolean
        get() = false

    /**
     * Anonymous TypeToken subclasses capture the full generic type at runtime, which a plain class
     * literal would lose to erasure.
     */
    private val loggedInUsersListType: Type =
        object : TypeToken<CacheRecord<List<UserAccount.BusinessAccount>>>() {}.type

    private val masterAccountType: Type =
        object : TypeToken<CacheRecord<UserAccount.MasterAccount>>() {}.type

    private val businessAccountsListType: Type =
        object : TypeToken<CacheRecord<List<NetworkBusinessAccount>>>() {}.type

    /**
     * The getter calls readRecord on every access rather than keeping the result in this class.
     */
    val loggedInUsersCache: CacheResponse<List<UserAccount.BusinessAccount>>?
        get() = readRecord(
            LOGGED_IN_USERS_KEY,
            loggedInUsersListType
        ) as CacheResponse<List<UserAccount.BusinessAccount>>

    val masterAccountCache: CacheResponse<UserAccount.MasterAccount>?
        get() = readRecord(
            MASTER_ACCOUNT_KEY,
            masterAccountType
        ) as CacheResponse<UserAccount.MasterAccount>

    /**
     * Async counterpart of the cache properties: the key and type select the record, and the
     * Single is cast to the element type that the type describes.
     */
    fun loadBusinessAccounts(): Single<CacheResponse<List<NetworkBusinessAccount>>> =
        readRecordAsync(
            BUSINESS_ACCOUNTS_KEY,
            businessAccountsListType
        ) as Single<CacheResponse<List<NetworkBusinessAccount>>>

    fun loadLoggedInUsers(): Single<CacheResponse<List<UserAccount.BusinessAccount>>> =
        readRecordAsync(
            LOGGED_IN_USERS_KEY,
            loggedInUsersListType
        ) as Single<CacheResponse<List<UserAccount.BusinessAccount>>>

    /**
     * Accepts any list, but it is written with loggedInUsersListType, so its elements must be
     * BusinessAccount for a later read to yield that type.
     */
    fun saveLoggedInUsers(loggedInUsers: List<*>) {
        saveRecord(
            LOGGED_IN_USERS_KEY,
            loggedInUsers,
            loggedInUsersListType
        )
    }

    fun saveMasterAccount(masterAccount: UserAccount.MasterAccount) {
        saveRecord(
            MASTER_ACCOUNT_KEY,
            masterAccount,
            masterAccountType
        )
    }

    /**
     * Same pattern for NetworkBusinessAccount lists, which loadBusinessAccounts reads back.
     */
    fun saveBusinessAccounts(businessAccounts: List<*>) {
        saveRecord(
            BUSINESS_ACCOUNTS_KEY,
            businessAccounts,
            businessAccountsListType
        )
    }
}
