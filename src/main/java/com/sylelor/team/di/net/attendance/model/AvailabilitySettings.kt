/*
 * Holds availability settings that Gson reads from JSON: a day threshold and switches for schedule
 * overlap, preferred times and employee requests.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class AvailabilitySettings (
        @SerializedName("block_threshold_days") val blockThresholdDays: Int,
        @SerializedName("block_requests_overlapping_schedule") val blockRequestOverlappingSchedule: Boolean,
        @SerializedName("allow_preferred_times") val allowPreferredTimes: Boolean,
        @SerializedName("allow_employees_requests") val allowEmployeesRequests: Boolean
)
