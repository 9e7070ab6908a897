/*
 * Pairs attendance-model absence requests, not this package's AbsenceRequest, with a
 * FetchAbsencePage value.
 */
package com.sylelor.team.requests.absence.model

data class AbsenceWithStatus(
    var requests: List<com.sylelor.team.di.net.attendance.model.AbsenceRequest>,
    private var fetchAbsencePage: FetchAbsencePage
)
