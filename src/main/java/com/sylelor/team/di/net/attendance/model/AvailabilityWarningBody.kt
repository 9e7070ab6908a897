/*
 * Gson request body for an availability period; requestId defaults to null, and endDate may also
 * be null.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class AvailabilityWarningBody(
    @SerializedName("id") val requestId: Long? = null,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("type") val type: AvailabilityType
)
