/*
 * Holds one shift assigned to an employee, read from JSON through the Gson SerializedName keys,
 * with start and end kept as raw text. The computed properties below parse that text into dates
 * each time they are read and build a display interval from them.
 */
package com.sylelor.team.di.net.schedule.model

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonId
import com.sylelor.team.di.net.schedule.model.shifttrade.AssigneeShiftOffer
import com.sylelor.team.models.Note
import com.sylelor.team.utils.DatesUtil
import java.util.Date

data class AssigneeShift(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("note")
    val note: Note?,
    @SerializedName("status")
    val status: ScheduleStatus,
    @SerializedName("weight")
    val weight: Double?,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("is_edited")
    val isEdited: Boolean,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("labels")
    val labels: List<Long>?,
    @SerializedName("revenue_center_id")
    val revenueCenterId: Long?,
    @SerializedName("clone_id")
    val cloneId: Long?,
    @SerializedName("job_titles")
    val jobTitles: List<ScheduleJobTitle>?,
    @SerializedName("breaks")
    val scheduledBreaks: List<ScheduledBreak>,
    @SerializedName("is_requested_by_assignee")
    val isRequestedByAssignee: Boolean,
    @SerializedName("employee_consent")
    val employeeConsent: EmployeeConsent?,
    @SerializedName("employee_lateness_reason")
    val latenessReasonId: LatenessReasonId?,
    @SerializedName("offers")
    val offers: List<AssigneeShiftOffer>?,
) {
    /**
     * Both dates are parsed again on every read with a pattern of short month name, two-digit day,
     * four-digit year and 24-hour time, so the JSON strings must follow that shape.
     */
    val endDate: Date get() = DatesUtil.parseDate(endTime, "MMM dd, yyyy HH:mm")
    val startDate: Date get() = DatesUtil.parseDate(startTime, "MMM dd, yyyy HH:mm")

    /**
     * Reformats both parsed dates in 12-hour form with an AM/PM marker, so a start at 13:05 and an
     * end at 21:00 show as 01:05 PM - 09:00 PM.
     */
    val interval: String
        get() = "${DatesUtil.formatDate(startDate, "hh:mm a")} - ${DatesUtil.formatDate(endDate, "hh:mm a")}"

    /**
     * A missing consent counts as not pending instead of null.
     */
    val isPendingEmployeeConsent: Boolean
        get() = employeeConsent?.isPending ?: false
}
