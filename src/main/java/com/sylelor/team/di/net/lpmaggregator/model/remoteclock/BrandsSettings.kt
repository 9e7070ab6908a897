/*
 * Holds each brand's remote-clock configuration as parsed by Gson and answers which dated
 * remote-clock settings apply to a brand on its current date. Both queries find the brand's entry
 * by id and treat an explicit disabled flag as having no settings. They keep a setting when the
 * current date is on or after its start day and, if it has an end date, on or before that end day.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.models.Brand
import com.sylelor.team.utils.extensions.isOnOrAfterDay
import com.sylelor.team.utils.extensions.isOnOrBeforeDay
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandsSettings(
    @SerializedName("settings")
    val settings: List<BrandSetting>?
) : Parcelable {

    fun getActiveRemoteClockSettings(brand: Brand): List<RemoteClockSetting> {
        val brandSettings = settings.orEmpty().find { it.brandId == brand.id }
        // A missing brand entry yields null rather than false, so it passes this check and is
        // caught by the empty-settings check below.
        if (brandSettings?.remoteClockSettingsEnabled == false) return listOf()
        val settings = brandSettings?.remoteClockSettings
        return if (settings.isNullOrEmpty()) listOf()
        else  {
            val currentDate = brand.currentDate!!
            settings.filter { setting ->
                // Both bounds are evaluated for every setting
                val isOnOrAfter = currentDate.isOnOrAfterDay(setting.startDate)
                // A setting without an end date is open-ended: one starting on day 1 with no end
                // matches every current date from day 1 on.
                val isOnOrBefore = !setting.hasEndDate || currentDate.isOnOrBeforeDay(setting.endDate!!)
                isOnOrAfter && isOnOrBefore
            }
        }
    }

    fun isRemoteClockEnabledForWorkspaceLocations(brands: List<Brand>): Boolean {
        if (settings.orEmpty().isEmpty()) return false
        // If no brand entry is enabled, no brand can qualify, so the per-brand scan is skipped.
        if (!settings!!.any { it.remoteClockSettingsEnabled }) return false
        if (brands.isEmpty()) return false
        return brands.any { isRemoteClockSettingEnabled(it) }
    }

    private fun isRemoteClockSettingEnabled(brand: Brand): Boolean {
        val brandSettings = settings.orEmpty().find { it.brandId == brand.id }
        if (brandSettings?.remoteClockSettingsEnabled == false) return false

        val brandSetting = brandSettings?.remoteClockSettings
        if (brandSetting.isNullOrEmpty()) return false

        return brandSetting.any { setting ->
            val isOnBefore = brand.currentDate.isOnOrAfterDay(setting.startDate)
            val isOnAfter =
                if (setting.hasEndDate) brand.currentDate.isOnOrBeforeDay(setting.endDate!!)
                else true
            isOnBefore && isOnAfter
        }
    }
}
