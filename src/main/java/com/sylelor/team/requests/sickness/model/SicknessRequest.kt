/*
 * Models a sickness request with mostly mutable fields and derives a display status from the
 * stored status and the start and end dates compared with currentDate, which defaults to the time
 * the object is created.
 */
package com.sylelor.team.requests.sickness.model

import com.sylelor.team.di.net.attendance.model.Reasons
import com.sylelor.team.di.net.attendance.model.RequestUser
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.attendance.model.User
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.timeoff.model.Day
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.isOnOrAfterDay
import java.util.Date

data class SicknessRequest(
    val id: Long = 0,
    var startDate: String? = null,
    var endDate: String? = null,
    val status: SicknessStatus? = null,
    val attachmentsCount: Int = 0,
    val submittedOn: String? = null,
    var reason: String? = null,
    var reasonId: Long = 0,
    var reasonOption: Reasons? = null,
    var absence: AbsenceType? = null,
    val employer: User? = null,
    var employee: User? = null,
    var note: String? = null,
    val createdBy: RequestUser? = null,
    var days: List<Day?> = ArrayList(),
    var attachments: List<Attachment?> = ArrayList(),
    var seen: Boolean? = false,
    val currentDate: Date? = Date(),
) {

    // Open requests are shown as upcoming or current relative to the business day
    val currentStatus: SicknessStatus
        get() {
            // When currentDate is null, the date checks are skipped and the stored status is
            // returned unchanged.
            currentDate?.let { currentBusinessDay: Date ->
                val startDate = DatesUtil.parseDate(startDate ?: "", "yyyy-MM-dd")
                val endDate = DatesUtil.parseDate(endDate ?: "", "yyyy-MM-dd")

                // Only OPEN is refined and other statuses pass through. A start date after
                // currentDate gives UPCOMING, for example for a request starting tomorrow.
                if (status == SicknessStatus.OPEN) {
                    if (startDate.after(currentBusinessDay)) {
                        return SicknessStatus.UPCOMING
                    } else if (endDate.isOnOrAfterDay(currentBusinessDay)) {
                        return SicknessStatus.CURRENT
                    }
                }
            }

            // Throws a NullPointerException when status is null.
            return status!!
        }
}
