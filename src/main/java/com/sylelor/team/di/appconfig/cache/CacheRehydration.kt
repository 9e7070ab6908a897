/*
 * Persists maintenance state and per-brand cache invalidation flags as typed records through the
 * inherited record read and save helpers, in a store named by this class. Each stored value has a
 * Gson TypeToken describing its record type, which is passed on both save and read. Dates are
 * stored as strings in one fixed pattern so that writes and reads round-trip. Missing flags read
 * as false.
 */
package com.sylelor.team.di.appconfig.cache

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.sylelor.team.di.cache.CacheRecord
import com.sylelor.team.di.cache.PreferencesCacheController
import com.sylelor.team.models.maintenance.MaintenanceMode
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.formatDate
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class CacheRehydration @Inject constructor(@ApplicationContext context: Context) : PreferencesCacheController(context) {

    /**
     * Anonymous TypeToken subclasses keep the generic record types at runtime, so each read can
     * cast getData to the expected value type.
     */
    private val isCacheInvalidatedType = object : TypeToken<CacheRecord<Boolean?>?>() {}
    private val maintenanceActionDateType = object : TypeToken<CacheRecord<String?>?>() {}
    private val maintenanceModeType = object : TypeToken<CacheRecord<MaintenanceMode?>?>() {}

    fun getMaintenanceActionDate(): Date? {
            val maintenanceActionDateString = (readRecord(
                KEY_MAINTENANCE_ACTION_DATE,
                maintenanceActionDateType.type,
            )
                .getData() as String?)

            return if (maintenanceActionDateString != null) {
                // The pattern must match the one used in setMaintenanceActionDate, or previously
                // saved strings will not parse back.
                DatesUtil.parseDate(maintenanceActionDateString, "yyyy-MM-dd'T'HH:mm:ss")
            } else {
                null
            }
        }

    fun getMaintenanceMode(): MaintenanceMode? = (readRecord(KEY_MAINTENANCE_MODE, maintenanceModeType.type).getData() as MaintenanceMode?)

    /**
     * Flags are stored per brand, and a missing or null record reads as false.
     */
    fun isCacheInvalidated(brandId: Long): Boolean = (readRecord(
        buildCacheInvalidatedKey(brandId),
        isCacheInvalidatedType.type,
    ).getData() as Boolean?) ?: false

    fun isCacheInvalidatedForMaintenance(): Boolean = (readRecord(KEY_IS_CACHE_INVALIDATED_FOR_MAINTENANCE, isCacheInvalidatedType.type).getData() as Boolean?)
            ?: false

    fun setCacheInvalidated(brandId: Long, isInvalidated: Boolean) {
        saveRecord(buildCacheInvalidatedKey(brandId), isInvalidated, isCacheInvalidatedType.type)
    }

    fun setCacheInvalidatedForMaintenance(isInvalidated: Boolean) {
        saveRecord(KEY_IS_CACHE_INVALIDATED_FOR_MAINTENANCE, isInvalidated, isCacheInvalidatedType.type)
    }

    fun setMaintenanceActionDate(maintenanceActionDateTime: Date?) {
        // A null date is saved as a null string, which getMaintenanceActionDate reads back as
        // null.
        val maintenanceActionDateString = if (maintenanceActionDateTime != null) {
            maintenanceActionDateTime.formatDate("yyyy-MM-dd'T'HH:mm:ss")
        } else {
            null
        }
        saveRecord(KEY_MAINTENANCE_ACTION_DATE, maintenanceActionDateString, maintenanceActionDateType.type)
    }

    fun setMaintenanceMode(maintenanceMode: MaintenanceMode?) {
        saveRecord(KEY_MAINTENANCE_MODE, maintenanceMode, maintenanceModeType.type)
    }

    override fun getPreferencesName(): String = PREFERENCES_NAME

    fun isCacheExpiring(): Boolean = false

    fun isEncrypted(): Boolean = false

    companion object {
        /**
         * Ties the store name to this class's fully qualified name.
         */
        private val PREFERENCES_NAME = "${CacheRehydration::class.java.name}_PREFERENCES"

        private const val KEY_MAINTENANCE_ACTION_DATE = "KEY_MAINTENANCE_ACTION_DATE"
        private const val KEY_MAINTENANCE_MODE = "KEY_MAINTENANCE_MODE"
        private const val KEY_IS_CACHE_INVALIDATED_FOR_MAINTENANCE = "KEY_IS_CACHE_INVALIDATED_FOR_MAINTENANCE"

        /**
         * For example, brand 42 gives KEY_IS_CACHE_INVALIDATED_42, so each brand has its own flag.
         */
        private fun buildCacheInvalidatedKey(brandId: Long): String =
            "KEY_IS_CACHE_INVALIDATED_%s".format(brandId.toString())
    }
}
