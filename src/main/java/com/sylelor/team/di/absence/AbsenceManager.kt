package com.sylelor.team.di.absence

import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.absence.model.Request
import com.sylelor.team.di.net.attendance.model.AbsenceRequest
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.requests.sickness.model.Attachment
import com.sylelor.team.timeoff.model.AbsenceType

import io.reactivex.Single

import java.util.Date

/**
 * Absence operations exposed as untyped RxJava Singles, so callers cast each result to whatever
 * type they expect.
 */
interface AbsenceManager {


    fun getHolidayPlans(): Single<*>

    fun getAbsenceRequests(
        pageStart: Int,
        types: Array<AbsenceTypes>,
        statuses: Array<AbsenceStatus>
    ): Single<*>


    fun deleteAbsenceRequests(ids: List<Long>): Single<*>

    /**
     * Only note, dates, daysNum, selectedAbsenceType and attachments are required; startTime and
     * endTime default to 0 and isAllDay to true, so a partial-day request must pass all three
     * explicitly.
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
        attachments: List<Attachment>?,
        startTime: Long = 0L,
        endTime: Long = 0L,
        dailyHours: Double? = null,
        isAllDay: Boolean = true,
    ): Single<*>

    fun uploadAttachment(type: String, attachment: Attachment): Single<*>
    fun getAbsenceTypesSetting(types: Array<AbsenceTypes>): Single<*>
    fun getAbsenceSummary(): Single<*>
    fun deleteAbsenceRequest(absenceRequest: Request): Single<*>
    fun updateAbsenceRequest(
        requestId: Long,
        absenceRequestBody: Request
    ): Single<*>

    /**
     * Defaults to HOLIDAY when no type is given.
     */
    fun requestHolidayPlanSetting(
        type: AbsenceTypes = AbsenceTypes.HOLIDAY
    ): Single<*>

    fun getAbsenceBalance(
        requestType: AbsenceTypes, startDate: Date, endDate: Date
    ): Single<*>

    fun getTimeOffTypes(): Single<*>

    fun getBrandAbsenceSetting(brandId: Long, type: String): Single<Response<List<AbsenceRequest>>>
}
