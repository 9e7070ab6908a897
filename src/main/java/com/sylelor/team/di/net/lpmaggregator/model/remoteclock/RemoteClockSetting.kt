/*
 * Describes a named remote clock setting with a start date, an optional end date, permission to
 * start unscheduled shifts, and optional geofencing. Dates stay as day-only strings and are parsed
 * on each read, while the geofence getters read through to GeoFencing.
 */
package com.sylelor.team.di.net.lpmaggregator.model.remoteclock

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.toIntOrZero
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class RemoteClockSetting(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("start_date") val startDateStr: String,
    @SerializedName("end_date") val endDateStr: String?,
    @SerializedName("can_start_unschedule_shift") val canStartUnscheduledShift: Boolean,
    @SerializedName("geo_fencing") val geoFencing: GeoFencing?,
): Parcelable {

    val startDate : Date get() = DatesUtil.parseDate(this.startDateStr, "yyyy-MM-dd")

    val endDate : Date? get() {
        // A null end string returns null without calling the parser.
        return if(endDateStr != null) DatesUtil.parseDate(this.endDateStr, "yyyy-MM-dd") else null
    }

    val hasEndDate get() = endDateStr  != null

    val hasGeoFence get() = geoFencing != null

    /**
     * When geoFencing is null, the safe call hands null to toIntOrZero instead of failing.
     */
    val radius get() = geoFencing?.radius.toIntOrZero()

    val radiusUnit get() = geoFencing?.radiusUnit
}
