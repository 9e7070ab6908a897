/*
 * Pairs a list of availability requests with an integer total count.
 */
package com.sylelor.team.requests.availability.model

data class AvailabilityItemResponse(
        val requests: List<AvailabilityItem>,
        val total: Int
)
