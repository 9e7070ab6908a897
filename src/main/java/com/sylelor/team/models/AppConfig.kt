/*
 * Remote app configuration parsed by Gson and passed as a Parcelable. Its derived properties
 * report maintenance mode and a cache-clearing time, and a helper compares polling intervals.
 */
package com.sylelor.team.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.maintenance.MaintenanceConfig
import com.sylelor.team.models.maintenance.MaintenanceMode
import com.sylelor.team.utils.extensions.parseDate2
import com.sylelor.team.utils.toLocalDateTime
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppConfig(
    @SerializedName("force_update")
    var isForceUpdate: Boolean = false,
    @SerializedName("latest_version")
    var latestVersion: String? = null,
    @SerializedName("urls")
    var urls: Urls,
    @SerializedName("api_pulling_frequency")
    val apiPullingFrequency: Long,
    @SerializedName("cache_config")
    val cacheConfig: AppCacheConfig?,
    @SerializedName("maintenance")
    val maintenanceConfig: MaintenanceConfig?,
) : Parcelable {

    /**
     * A missing maintenance block, or any mode other than IN_MAINTENANCE, counts as not in
     * maintenance.
     */
    val inMaintenanceMode: Boolean
        get() = maintenanceConfig?.mode == MaintenanceMode.IN_MAINTENANCE

    /**
     * Parses invalidation.effectiveOn with the pattern yyyy-MM-dd'T'HH:mm:ss and truncates the
     * result to whole seconds. A null at any step of the chain yields null.
     */
    val clearCacheEffectiveOnDate: LocalDateTime?
        get() = cacheConfig?.invalidation?.effectiveOn
            ?.parseDate2("yyyy-MM-dd'T'HH:mm:ss")
            ?.toLocalDateTime()
            ?.truncatedTo(ChronoUnit.SECONDS)

    /**
     * Returns true only for a non-null value equal to this frequency: null gives false, and 60
     * against a stored 60 gives true.
     */
    fun isSamePullingFrequency(apiPullingFrequency: Long?): Boolean {
        return apiPullingFrequency != null && this.apiPullingFrequency == apiPullingFrequency
    }
}
