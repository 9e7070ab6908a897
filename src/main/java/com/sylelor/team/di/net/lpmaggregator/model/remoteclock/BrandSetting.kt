/*
 * Parcelable per-brand settings read by Gson: the brand id, an optional unscheduled-breaks flag,
 * whether remote clock settings are on, and an optional settings list.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandSetting(
    @SerializedName("brand_id") val brandId: Long,
    @SerializedName("allow_unscheduled_breaks") val allowUnscheduledBreaks: Boolean?,
    @SerializedName("remote_clock_settings_enabled") val remoteClockSettingsEnabled: Boolean,
    @SerializedName("remote_clock_settings") val remoteClockSettings: List<RemoteClockSetting>?
) : Parcelable
