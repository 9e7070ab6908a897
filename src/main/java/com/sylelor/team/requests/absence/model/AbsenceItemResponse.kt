/*
 * Holds one batch of absence requests together with a total count.
 */
package com.sylelor.team.requests.absence.model

data class AbsenceItemResponse(var requests: List<AbsenceRequest>, private var total: Int)
