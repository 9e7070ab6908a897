/*
 * Pairs the mapped time-off items with the total count taken from the status response.
 */
package com.sylelor.team.requests.timeoff.model

data class TimeOffItemResponse(
        val requests: List<TimeOffItem>,
        val total: Int
)
