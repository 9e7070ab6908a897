package com.sylelor.team.requests.sickness.model

/**
 * One page of sickness requests with the server's total count.
 */
data class SicknessItemResponse(
    val requests: List<SicknessRequest> = emptyList(),
    val total: Int = 0
)
