/*
 * Availabilities with their total count; either one is null when absent from the JSON.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class AvailabilityResponse(
    @SerializedName("availabilities") val availabilities: List<Availability>?,
    @SerializedName("total") val total: Long?
)
