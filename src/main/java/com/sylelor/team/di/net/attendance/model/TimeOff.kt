/*
 * Holds one time-off request as Gson maps it from JSON, with each SerializedName tying a property
 * to its JSON key. Dates stay unparsed strings, and the people involved come as RequestUser
 * values.
 */
package com.sylelor.team.di.net.attendance.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.timeoff.model.Day

data class TimeOff(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("start_date")
    var startDate: String = "",
    @SerializedName("end_date")
    var endDate: String = "",
    @SerializedName("status")
    var status: TimeOffRequestStatus,
    @SerializedName("attachments_count")
    var attachmentsCount: Int = 0,
    @SerializedName("absence")
    var absence: AbsenceType? = null,
    @SerializedName("submitted_on")
    var submittedOn: String = "",
    @SerializedName("reason")
    var reason: String? = "",
    @SerializedName("rejection_reason")
    var rejectionReason: String? = "",
    @SerializedName("created")
    var created: String? = null,
    @SerializedName("seen")
    var seen: Boolean? = false,
    @SerializedName("created_by_user")
    var createdByUser: RequestUser? = null,
    @SerializedName("employer")
    var employer: RequestUser? = null,
    @SerializedName("employee")
    var employee: RequestUser? = null,
    @SerializedName("days")
    var days: List<Day> = emptyList()
)
