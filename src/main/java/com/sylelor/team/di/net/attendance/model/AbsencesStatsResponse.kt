/*
 * Holds the list of Request entries read from the JSON "requests" field.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

data class AbsencesStatsResponse(
    @SerializedName("requests")
    val requests: List<Request>
)
