/*
 * Data model for one absence request: its date range, up to three incident dates, type, note,
 * duration figures and attachments.
 */
package com.sylelor.team.requests.absence.model

import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.timeoff.model.AbsenceType
import java.util.Date

/**
 * id, the incident dates, submittedOn and attachments have defaults; every other field must be
 * passed in.
 */
data class AbsenceRequest(
    val id: Long? = null,
    var startDate: Date,
    var endDate: Date,
    var incidentDate: Date? = null,
    var secondIncidentDate: Date? = null,
    var thirdIncidentDate: Date? = null,
    private val submittedOn: String? = null,
    var absenceRequestType: AbsenceType,
    var note: String,
    var daysNum: Double,
    var hours: String,
    var holiday: String,
    var absenceTimeOff: String,
    var measuredBy: String,
    private var attachments: List<Attachment> = ArrayList())
