/*
 * Gson model that pairs a week number with the Interval list for that week.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class AvailabilityWeek(
    @SerializedName("week_number") val weekNumber: Int,
    @SerializedName("intervals") val intervals: List<Interval>
)
