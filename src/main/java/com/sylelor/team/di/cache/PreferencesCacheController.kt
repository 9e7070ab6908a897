/*
 * Base for caches kept in a named SharedPreferences file, storing each value as a Gson-serialized
 * CacheRecord under a string key. Subclasses supply the file name. Reads return a CacheResponse
 * that is EMPTY, EXPIRED or SUCCESS. Writes are packed into a SaveRecordAction and run with
 * runOnAppExecutor. At construction the controller registers with the auth manager, and it wipes
 * the file on the auth changes its clearOn hooks select.
 */
package com.sylelor.team.di.cache

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.sylelor.team.di.auth.AuthManagerDependencies
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.utils.extensions.runOnAppExecutor
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type

abstract class PreferencesCacheController(private val context: Context): AuthStatusListener {

    /**
     * Created during base construction by calling the abstract getPreferencesName, so subclasses
     * must return the name without reading their own fields, which are not yet initialized then.
     */
    internal val preferences: SharedPreferences = createPreferences()
    internal val gson = Gson()
    private val authManagerProvider = EntryPointAccessors.fromApplication(
        context,
        AuthManagerDependencies::class.java
    ).getProvider()

    init {
        // This hands the half-built controller to the auth manager before subclass construction
        // finishes.
        authManagerProvider.get().addAuthStatusListener(this)
    }

    protected abstract fun getPreferencesName(): String
    private fun createPreferences(): SharedPreferences {
        return context.getSharedPreferences(
            getPreferencesName(),
            Context.MODE_PRIVATE
        )
    }
    fun clearAll() {
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Read on every auth change; subclasses override them to opt in or out of clearing.
     */
    protected open fun clearOnUnauthorized(): Boolean = true
    protected open fun clearOnInvalidate(): Boolean = true
    protected open fun clearOnBusinessAccount(): Boolean = false

    override fun onAuthStatusChanged(status: AuthStatus) {
        // Only the first matching branch runs, and a status matching none leaves the data
        // untouched.
        when {
            status is AuthStatus.UnAuthorized && clearOnUnauthorized() -> clearAll()
            // Clears only when the signed-in user changed, and only if the subclass opts in.
            status is AuthStatus.BusinessAccountAuthorized && status.isUserChanged && clearOnBusinessAccount() -> clearAll()
            status is AuthStatus.InvalidateCache && clearOnInvalidate() -> clearAll()
        }
    }

    fun remove(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    fun readRecord(key: String, type: Type): CacheResponse<Any?> {
        val json = preferences.getString(key, null)
        // Both a missing key and a stored empty string count as EMPTY.
        if (json.isNullOrEmpty()) return CacheResponse.empty()
        // Records that cannot be parsed are reported as expired.
        val record =  runCatching { gson.fromJson<Any>(json, type) as CacheRecord<*> }.getOrNull()
        // Records written by saveRecord carry timeOut -1, so isExpired is false and a parsed one
        // returns SUCCESS.
        return if(record != null && !record.isExpired()) CacheResponse.success(record.getValue())
        else CacheResponse.expired()
    }

    fun readRecordAsync(key: String, type: Type): Single<CacheResponse<Any?>> =
        Single.just(1).subscribeOn(Schedulers.io()).map {
            readRecord(key, type)
        }

    /**
     * The timeout is fixed at -1, so these records never expire; type is used to serialize the
     * whole CacheRecord.
     */
    fun saveRecord(key: String, value: Any?, type: Type) =
        SaveRecordAction().apply {
            this.controller = this@PreferencesCacheController
            this.key = key
            this.value = value
            this.timeOut = -1L
            this.type = type
        }.runOnAppExecutor()
}
