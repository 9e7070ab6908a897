package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.timeoff.model.Day

/**
 * An absence, time off or sickness request as the server sends it; the request screens also fill
 * one in field by field (dates as yyyy-MM-dd text).
 */
data class AbsenceRequest(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("brand_id") var brandId: Long = 0,
    @SerializedName("absence") var absence: AbsenceType? = null,
    @SerializedName("status") var status: AbsenceStatus? = null,
    @SerializedName("start_date") var startDate: String? = null,
    @SerializedName("end_date") var endDate: String? = null,
    @SerializedName("reason") var reason: String? = null,
    @SerializedName("reason_option") var reasonOption: Reasons? = null,
    @SerializedName("submitted_on") var submittedOn: String? = null,
    @SerializedName("employer") var employer: User? = null,
    @SerializedName("user") var user: User? = null,
    @SerializedName("seen") var isSeen: Boolean = true,
    @SerializedName("incident_date") var incidentDate: String? = null,
    @SerializedName("second_incident_date") var secondIncidentDate: String? = null,
    @SerializedName("third_incident_date") var thirdIncidentDate: String? = null,
    @SerializedName("paid_amount") var paidAmount: PaidAmount? = null,
    @SerializedName("rejection_reason") var rejectionReason: String? = null,
    @SerializedName("attachments") var attachments: MutableList<ApiAttachments> = mutableListOf(),
    @SerializedName("days") var days: List<Day>? = null,
    @SerializedName("daily_hours") var dailyHours: Double? = null
)
