/*
 * Gson model for one availability warning: its type plus optional lists of affected requests and
 * weeks.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class AvailabilityWarning(
    @SerializedName("type") val type: WarningType,
    @SerializedName("availability_requests") val requests: List<AvailabilityRequest>?,
    @SerializedName("weeks") val weeks: List<Week>?
)
