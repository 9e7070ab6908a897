/*
 * Stores an app client id in a private SharedPreferences file named "amplify" as a Gson-serialized
 * CacheRecord and reads it back as an empty, expired or successful CacheResponse. Reads run on the
 * caller's thread, and fetchAppClientId wraps the read in a Maybe. Saves are handed to
 * runOnAppExecutor. A generation counter guarded by writeLock lets a clear cancel any save that
 * was scheduled before it.
 */
package com.sylelor.team.di.auth.amplify

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.CacheResponse
import com.sylelor.team.utils.extensions.runOnAppExecutor
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Maybe
import java.lang.reflect.Type
import javax.inject.Inject

class AmplifyCache @Inject constructor(@ApplicationContext private val context: Context) {

    companion object {
        private const val APP_CLIENT_ID_KEY = "app_client_id"
    }

    private val preferences: SharedPreferences = createPreferences()
    private val gson: Gson = Gson()
    private val writeLock = Any()
    /**
     * Each removal increments this counter, and a save writes only if the value it captured before
     * scheduling is still current.
     */
    private var clearGeneration = 0L
    private val appClientIdType: Type = object : TypeToken<CacheRecord<String>>() {}.type

    private fun createPreferences(): SharedPreferences {
        return context.getSharedPreferences("amplify", Context.MODE_PRIVATE)
    }

    /**
     * Removal uses apply(), so it is asynchronous; a save still pending on the executor from before
     * the removal is dropped.
     */
    private fun removeValue(key: String) {
        synchronized(writeLock) {
            clearGeneration++
            with(preferences.edit()) {
                remove(key)
                apply()
            }
        }
    }

    fun clearAppClientId() {
        removeValue(APP_CLIENT_ID_KEY)
    }

    fun getAppClientId(): CacheResponse<String?> = loadRecord(APP_CLIENT_ID_KEY, appClientIdType)

    /**
     * If getData() yields null, the Maybe completes without a value instead of erroring.
     */
    fun fetchAppClientId(): Maybe<String> = Maybe.fromCallable { getAppClientId().getData() }

    fun saveAppClientId(appClientId: String?) =
        saveRecord(APP_CLIENT_ID_KEY, appClientId, appClientIdType)


    private fun loadRecord(key: String, type: Type): CacheResponse<String?> {
        val record = preferences.getString(key, null)

        // A missing or blank entry counts as empty, which is distinct from expired.
        return if (record.isNullOrEmpty()) {
            CacheResponse.empty()
        } else {
            // An entry that cannot be parsed is reported as expired rather than thrown.
            val cacheRecord = try {
                gson.fromJson<CacheRecord<*>>(record, type)
            } catch (ex: Throwable) {
                null
            }

            if (cacheRecord == null || cacheRecord.isExpired()) {
                CacheResponse.expired()
            } else {
                CacheResponse.success(cacheRecord.getValue() as String?)
            }
        }
    }

    private fun saveRecord(key: String, value: Any?, type: Type) {
        // The generation is captured before scheduling. If a save captures 3 and a clear bumps the
        // counter to 4 before the executor runs, the write is skipped.
        val generation = synchronized(writeLock) { clearGeneration }
        runOnAppExecutor {
            synchronized(writeLock) {
                // The check and the write share the lock, so a removal cannot slip in between
                // them.
                if (generation == clearGeneration) {
                    with(preferences.edit()) {
                        // -1 stored as the record's expiry value
                        putString(key, gson.toJson(CacheRecord(value, -1L), type))
                        apply()
                    }
                }
            }
        }
    }
}
