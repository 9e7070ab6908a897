/*
 * Declares the time-off contract: paged listing by status, statistics, validation of a proposed
 * absence, creation from a reason string, settings, marking as seen and cancellation. Every method
 * returns an RxJava Single wrapping a Response.
 */
package com.sylelor.team.di.timeOff

import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.AttendanceResponse
import com.sylelor.team.di.net.attendance.model.TimeOffSettings
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.requests.model.ValidationErrorItem
import com.sylelor.team.requests.timeoff.model.TimeOffItemResponse
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus
import com.sylelor.team.utils.businessday.DayTime
import io.reactivex.Single
import java.util.Date

interface TimeOffManager {

    /**
     * limit defaults to 10 when the caller omits it; offset and the status array are required.
     */
    fun getTimeOffRequests(
        offset: Int,
        timeOffStatus: Array<TimeOffRequestStatus>,
        limit: Int = 10
    ): Single<Response<TimeOffItemResponse>>

    fun getTimeOffStatistics(): Single<Response<AttendanceCount?>>

    /**
     * The dates are required and the DayTime values may be null; the result holds any validation
     * errors, possibly null.
     */
    fun checkAbsenceRequest(
        requestType: AbsenceTypes,
        startDate: Date,
        endDate: Date,
        startTime: DayTime?,
        endTime: DayTime?
    ): Single<Response<List<ValidationErrorItem>?>>

    /**
     * Same date and time arguments as checkAbsenceRequest, but the kind is given as a free-text
     * reason string instead of an AbsenceTypes value.
     */
    fun createTimeOffRequestForReason(
        reason: String,
        startDate: Date,
        endDate: Date,
        startTime: DayTime?,
        endTime: DayTime?
    ): Single<Response<Void?>>

    fun getTimeOffSettings(): Single<Response<TimeOffSettings>>

    /**
     * Takes the whole AttendanceResponse rather than an id, unlike cancelTimeOffRequest, which
     * takes a Long.
     */
    fun markTimeOffAsSeen(attendanceResponse: AttendanceResponse): Single<Response<Void?>>

    fun cancelTimeOffRequest(timeOffId: Long): Single<Response<String>>
}
