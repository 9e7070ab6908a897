package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.timeoff.model.AbsenceType

/**
 * Body for creating or updating an absence request; dates are yyyy-MM-dd text.
 */
data class AbsenceRequestBody(
    @SerializedName("start_date") var startDate: String? = null,
    @SerializedName("end_date") var endDate: String? = null,
    @SerializedName("incident_date") var incidentDate: String? = null,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("absence") var absence: AbsenceType? = null,
    @SerializedName("days") var daysList: List<DayBody?>? = null,
    @SerializedName("attachments") var attachments: List<*>? = null,
    @SerializedName("second_incident_date") var secondIncidentDate: String? = null,
    @SerializedName("third_incident_date") var thirdIncidentDate: String? = null,
    @SerializedName("daily_hours") var dailyHours: Double? = null
)
