/*
 * Groups a list of sickness item responses with a FetchSicknessPage value.
 */
package com.sylelor.team.requests.sickness.model

data class SicknessWithStatus(
    var requests: List<SicknessItemResponse>,
    var fetchSicknessPage: FetchSicknessPage
)
