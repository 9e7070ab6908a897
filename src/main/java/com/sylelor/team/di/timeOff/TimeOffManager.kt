package com.sylelor.team.di.timeOff

import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.net.attendance.model.AttendanceResponse
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus
import com.sylelor.team.utils.businessday.DayTime
import io.reactivex.Single
import java.util.Date

/**
 * Contract for time off; all network calls return deferred Singles.
 */
interface TimeOffManager {

    /**
     * limit defaults to 10, so offset 20 reads the third page of ten.
     */
    fun getTimeOffRequests(
        offset: Int,
        timeOffStatus: Array<TimeOffRequestStatus>,
        limit: Int = 10
    ): Single<List<TimeoffRequest>>

    fun getTimeOffTypes(): Single<List<TimeOffType>>

    fun createTimeOffRequest(
        requestType: AbsenceTypes,
        startDate: Date,
        endDate: Date,
        startTime: DayTime,
        endTime: DayTime
    ): Single<CreateTimeoffRequest>

    /**
     * Same date and time arguments as createTimeOffRequest, but the kind is given as a free-text
     * reason string instead of an AbsenceTypes value.
     */
    fun createTimeOffRequestForReason(
        timeOffReason: String,
        timeOffStartDate: Date,
        timeOffEndDate: Date,
        timeOffStartTime: DayTime,
        timeOffEndTime: DayTime
    ): Single<CreateTimeoffRequest>

    fun getTimeOffBalance(): Single<TimeOffBalance>

    fun getTimeOffForAttendance(attendanceResponse: AttendanceResponse): Single<TimeOffRequestSummary>

    fun cancelTimeOffRequest(timeOffId: Long): Single<TimeoffRequest>
}
