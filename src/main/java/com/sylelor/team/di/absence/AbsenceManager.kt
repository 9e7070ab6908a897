/*
 * Declares the asynchronous calls for absence requests: listing, sending, updating, deleting,
 * checking and marking them seen, and reading holiday plans, absence-type settings and summaries.
 * Each call returns an RxJava Single that wraps a Response. The work runs and the result arrives
 * only when a caller subscribes.
 */
package com.sylelor.team.di.absence

import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.absence.model.Request
import com.sylelor.team.di.net.attendance.model.AbsenceRequest
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.DaySetting
import com.sylelor.team.di.net.attendance.model.HolidayPlan
import com.sylelor.team.di.net.attendance.model.UserHolidayPlan
import com.sylelor.team.requests.model.ValidationErrorItem
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.timeoff.model.AbsenceType

import io.reactivex.Single

import java.util.Date

interface AbsenceManager {


    fun getHolidayPlans(): Single<Response<HolidayPlan>>

    /**
     * The result is a Pair inside one Response: the first element is the list of Request items and
     * the second is an Int returned with that list.
     */
    fun getAbsenceRequests(
        pageStart: Int,
        types: Array<AbsenceTypes>,
        statuses: Array<AbsenceStatus>
    ): Single<Response<Pair<List<Request>, Int>>>


    fun markAbsencesSeen(ids: List<Long>): Single<Response<List<String>>>

    /**
     * Most parameters have defaults, so callers pass only the fields their absence type uses. The
     * defaults are startTime and endTime 0L and isAllDay true. daysNum is required, while both
     * dates may be null. attachments is List<*>, so any element type compiles.
     */
    fun sendAbsenceRequest(
        note: String,
        startDate: Date?,
        endDate: Date?,
        incidentDate: Date? = null,
        secondIncidentDate: Date? = null,
        thirdIncidentDate: Date? = null,
        daysNum: Double,
        measuredBy: String? = null,
        selectedAbsenceType: AbsenceType?,
        holiday: String? = null,
        hours: String? = null,
        absenceTimeOff: String? = null,
        attachments: List<*>?,
        startTime: Long = 0L,
        endTime: Long = 0L,
        dailyHours: Double? = null,
        isAllDay: Boolean = true,
    ): Single<Response<Void?>>

    fun uploadAttachment(type: String, attachment: Attachment): Single<Response<Attachment>>
    fun getAbsenceTypesSetting(types: Array<AbsenceTypes>): Single<Response<List<AbsenceType>>>
    fun getAbsenceSummary(): Single<Response<List<AttendanceCount>?>>
    fun deleteAbsenceRequest(absenceRequest: Request): Single<Response<String>>
    /**
     * Response<Nothing> means a successful result carries no body value that a caller can read.
     */
    fun updateAbsenceRequest(
        requestId: Long,
        absenceRequestBody: Request
    ): Single<Response<Nothing>>

    /**
     * With no argument, the settings are requested for AbsenceTypes.HOLIDAY.
     */
    fun requestHolidayPlanSetting(
        type: AbsenceTypes = AbsenceTypes.HOLIDAY
    ): Single<Response<List<DaySetting>>>

    /**
     * The returned list of validation errors is nullable, so callers must handle null as well as
     * an empty list.
     */
    fun checkAbsenceRequest(
        requestType: AbsenceTypes, startDate: Date, endDate: Date
    ): Single<Response<List<ValidationErrorItem>?>>

    fun getHolidayPlanStats(): Single<Response<List<UserHolidayPlan>?>>

    fun getBusinessAbsenceRequests(brandId: Long, type: String): Single<Response<List<AbsenceRequest>>>
}
