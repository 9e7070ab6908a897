/*
 * Gson wrapper that maps the JSON warnings array to AvailabilityWarning objects.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class AvailabilityWarningsResponse(
    @SerializedName("warnings") val warnings: List<AvailabilityWarning>
)
