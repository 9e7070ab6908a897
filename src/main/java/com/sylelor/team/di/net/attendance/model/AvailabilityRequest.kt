/*
 * Builds the payload sent to create or change an availability, reusing the week and type models.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

/**
 * id defaults to null, and Gson leaves null fields out of its output by default.
 */
data class AvailabilityRequest(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("reason") val reason: String,
        @SerializedName("start_date") val startDate: String,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("weeks") val weeks: List<AvailabilityWeek>,
        @SerializedName("type") val type: AvailabilityType
)
