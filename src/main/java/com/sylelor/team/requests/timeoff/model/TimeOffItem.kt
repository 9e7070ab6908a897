/*
 * Turns a nullable TimeOffStatusResponse into display-ready TimeOffItem rows and wraps them, with
 * the total, in a successful Response. mapResponse runs each TimeOff through private helpers that
 * build the day label, the partial-day time range and the displayed user, and that decide whether
 * the request is upcoming. A request can be withdrawn only if it is upcoming, external management
 * mode is off, and its status is APPROVED or PENDING_APPROVAL. isRequestItemSeen and isSelected
 * are mutable, so the UI can change them after mapping.
 */
package com.sylelor.team.requests.timeoff.model

import com.sylelor.team.di.net.attendance.model.RequestUser
import com.sylelor.team.di.net.attendance.model.TimeOff
import com.sylelor.team.di.net.attendance.model.TimeOffStatusResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus
import com.sylelor.team.utils.DatesUtil
import java.util.Calendar
import java.util.Date

data class TimeOffItem(val requestId: Long,
                       val timeOffStartDate: String,
                       val timeOffEndDate: String,
                       val timeOffDate: String,
                       val timeOffReason: String?,
                       val rejectionReason: String?,
                       val timeOffStatus: TimeOffRequestStatus,
                       val canWithdrawTimeOffRequest: Boolean,
                       var isRequestItemSeen: Boolean,
                       val submittedOn: String,
                       val submittedBy: RequestUser?,
                       val timeOffDuration: String?,
                       val isAllDay: Boolean,
                       val isSubmittedByAdmin: Boolean) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and every copy
     * starts unselected.
     */
    var isSelected: Boolean = false

    companion object {

        //upcoming means starting after now and not created by the same user as the employer
        private fun isUpcomingRequest(timeOff: TimeOff): Boolean {
            val currentTime = Date()
            val startDate = DatesUtil.parseDate(timeOff.startDate, "yyyy-MM-dd")
            //if start date is not after current date, then it's not upcoming request
            if (!startDate.after(currentTime)) {
                return false
            }
            // Only when both users exist and their ids match is the request treated as
            // self-created and not upcoming; if either user is missing, it counts as upcoming.
            return if (timeOff.employer != null && timeOff.createdByUser != null && timeOff.createdByUser?.id == timeOff.employer?.id) {
                false
            } else true
        }

        /**
         * The input is in seconds and is multiplied by 1000 to get the milliseconds Date expects.
         */
        private fun formatTime(time: Long): String =
                DatesUtil.formatDateOptionalGmt(Date(time * 1000), "h:mm a",
                        true)

        private fun pickRequestUser(timeOff: TimeOff): RequestUser? {
            // Returns the employer when its id matches the creator's; otherwise returns the
            // creator, which may be null.
            return if (timeOff.employer != null && timeOff.employer?.id == timeOff.createdByUser?.id) {
                timeOff.employer
            } else {
                timeOff.createdByUser
            }
        }

        private fun formatDateLabel(timeOff: TimeOff): String {
            var dateStr = DatesUtil.formatDate(DatesUtil.parseDate(timeOff.startDate,
                    "yyyy-MM-dd"), "EEEE")
            // A single day yields only the weekday name, while a range yields "startLabel -
            // endLabel", each label built by formatDayAndDate.
            if (timeOff.endDate != timeOff.startDate) {
                //goes across multiple days
                dateStr = String.format("%s - %s", formatDayAndDate(timeOff.startDate),
                        formatDayAndDate(
                                timeOff.endDate))
            }
            return dateStr
        }

        private fun formatPartialDayRange(timeOff: TimeOff): String? {
            val timeOffDuration: String?

            if (timeOff.startDate == timeOff.endDate && timeOff.days.isNotEmpty() && timeOff.days.size == 1 && timeOff.days[0].isAllDay) {
                timeOffDuration = ""
            } else if (timeOff.startDate == timeOff.endDate && timeOff.days.isNotEmpty() && timeOff.days.size == 1 && !timeOff.days[0].isAllDay) {
                val day = timeOff.days[0]
                val from = formatTime(day.fromTime.toLong())
                val to = formatTime(day.toTime.toLong())
                timeOffDuration = "$from - $to"
            } else {
                // Multi-day requests, or single-date requests with zero or several day entries,
                // get null rather than an empty string.
                timeOffDuration = null
            }
            return timeOffDuration
        }

        private fun formatDayAndDate(timeOffDate: String): String {
            val date = DatesUtil.parseDate(timeOffDate, "yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The day of the month picks the ordinal suffix appended after the "EEEE MMM d" text.
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val dateStr = DatesUtil.formatDate(calendar.time, "EEEE MMM d")
            return dateStr + DatesUtil.getOrdinalSuffix(day)
        }

        fun mapResponse(response: TimeOffStatusResponse?,
                        externalManagementMode: Boolean): Response<TimeOffItemResponse> {
            // A null response or a null request list gives an empty list rather than failing.
            val timeOffRequests: List<TimeOffItem> = response?.requests?.map { timeOff ->
                val timeOffId = timeOff.id
                val dateStr = formatDateLabel(timeOff)
                // A null seen flag defaults to true, so a missing flag never marks an item as
                // unseen. isAllDay repeats the all-day test from formatPartialDayRange.
                TimeOffItem(
                        timeOffId,
                        timeOff.startDate,
                        timeOff.endDate,
                        dateStr,
                        timeOff.reason,
                        timeOff.rejectionReason,
                        timeOff.status,
                        isUpcomingRequest(timeOff)
                                && !externalManagementMode
                                && (timeOff.status == TimeOffRequestStatus.APPROVED || timeOff.status == TimeOffRequestStatus.PENDING_APPROVAL),
                        timeOff.seen ?: true,
                        timeOff.submittedOn,
                        pickRequestUser(timeOff),
                        formatPartialDayRange(timeOff),
                        timeOff.startDate == timeOff.endDate && timeOff.days.isNotEmpty() && timeOff.days.size == 1 && timeOff.days[0].isAllDay,
                        timeOff.employer != null && timeOff.createdByUser != null && timeOff.employer?.id == timeOff.createdByUser?.id)
            } ?: emptyList()
            // When the response is null, total falls back to 0.
            return Response.success(TimeOffItemResponse(timeOffRequests, response?.total ?: 0))
        }
    }
}
