package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName

/**
 * One page of absence requests and the total number of matching requests.
 */
data class AbsenceRequestsResponse(
    @SerializedName("absence_requests") val absenceRequests: List<AbsenceRequest> = emptyList(),
    @SerializedName("total") val total: Int = 0
)
