package com.sylelor.team.di.net.attendance

import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.net.attendance.model.AbsenceRequestBody
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.ApiSicknessRequest
import com.sylelor.team.di.net.attendance.model.AttendanceResponse
import com.sylelor.team.di.net.attendance.model.AvailabilityRequest
import com.sylelor.team.di.net.attendance.model.AvailabilitySeen
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.attendance.model.TimeOffForm
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.utils.businessday.DayTime

import io.reactivex.Single

import java.util.Date

/**
 * Attendance, absence, sickness, time-off and availability calls for a brand. Each call returns a
 * Single of unspecified payload, so callers must cast the emitted value to the type they expect.
 */
interface AttendanceApisExecutor {
    fun getAbsencesStartingOn(
        brandID: Long,
        startDate: String
    ): Single<*>

    fun getAbsenceTypeRules(
        brandId: Long,
        types: Array<AbsenceTypes>
    ): Single<*>

    /**
     * limit and offset page through results; types and status narrow what comes back.
     */
    fun getAbsences(
        brandId: Long,
        limit: Int,
        offset: Int,
        types: Array<AbsenceTypes>,
        status: Array<AbsenceStatus>
    ): Single<*>

    fun getTimeOffRequests(
        brandId: Long,
        type: String,
        limit: Int,
        offset: Int,
        statuses: Array<TimeOffRequestStatus> = TimeOffRequestStatus.values()
    ): Single<*>

    fun getTimeOffTypes(brandId: Long): Single<*>

    fun getAttendanceOverview(brandId: Long): Single<*>

    fun getAbsenceRequest(
        brandId: Long,
        requestId: Long
    ): Single<*>

    fun deleteAbsenceRequest(
        brandId: Long,
        requestId: Long
    ): Single<*>

    fun getAvailabilityRequests(
        brandId: Long,
        userId: Long,
        limit: Int,
        offset: Int,
        status: String,
        availabilityType: AvailabilityType,
        latestEmploymentPeriod: Boolean
    ): Single<*>

    fun createAvailabilityRequest(
        brandId: Long,
        userId: Long,
        availabilityRequest: AvailabilityRequest
    ): Single<*>

    fun updateAvailabilityRequest(
        brandId: Long,
        userId: Long,
        requestId: Long,
        availabilityRequest: AvailabilityRequest
    ): Single<*>

    fun getAvailabilityDays(
        id: Long,
        userId: Long,
        startDate: String,
        endDate: String,
        type: AvailabilityType,
        requestId: Long?,
    ): Single<*>

    fun updateAbsenceRequest(
        brandId: Long,
        requestId: Long,
        absenceRequestBody: AbsenceRequestBody
    ): Single<*>

    fun getAbsenceAllowance(
        brandId: Long,
        type: String
    ): Single<*>

    fun cancelRequest(
        brandId: Long,
        requestId: Long
    ): Single<*>

    /**
     * Every date and incident date is required and non-null. dailyHours is the only nullable
     * value, and isAllDay sits beside startTime and endTime.
     */
    fun createAbsence(
        id: Long, daysNum: Double, hours: String, measuredBy: String,
        timeOff: String, startDate: Date, endDate: Date, incidentDate: Date,
        secondIncidentDate: Date, thirdIncidentDate: Date, holiday: String,
        absenceNote: String, absenceItem: AbsenceType, attachments: List<*>,
        startTime: Long, endTime: Long, dailyHours: Double?, isAllDay: Boolean
    ): Single<*>

    fun deleteTimeOff(
        brandId: Long,
        timeOffId: Long
    ): Single<*>

    /**
     * Takes a list of ids so several availability requests can be removed in one call.
     */
    fun removeAvailabilityRequests(
        brandId: Long,
        ids: List<Long>
    ): Single<*>

    /**
     * Duration depends on the absence type as well as the dates and DayTime bounds, so the same
     * range can give different results per type.
     */
    fun calculateAbsenceDuration(
        brandId: Long,
        requestType: AbsenceTypes,
        startDate: Date,
        endDate: Date,
        startTime: DayTime,
        endTime: DayTime
    ): Single<*>

    fun updateSicknessRequest(
        brandId: Long,
        requestId: Long,
        sickness: ApiSicknessRequest
    ): Single<*>

    fun createSicknessRequest(
        brandId: Long,
        sickness: ApiSicknessRequest
    ): Single<*>

    fun uploadAttachment(
        brandId: Long,
        type: String,
        fileName: String
    ): Single<*>

    fun getSicknesses(
        brandId: Long,
        limit: Int,
        offset: Int,
        status: Array<SicknessStatus>
    ): Single<*>

    fun getAbsenceSummary(
        brandId: Long,
        type: String
    ): Single<*>

    fun getAttendanceSettings(brandId: Long): Single<*>

    fun markAvailabilitySeen(brandId: Long, availabilitySeen: AvailabilitySeen): Single<*>

    fun getAbsenceHistory(brandId: Long, type: String): Single<*>

    fun getAvailabilityTypes(brandId: Long): Single<*>

    fun submitAttendance(brandId: Long, attendanceResponse: AttendanceResponse): Single<*>

    fun getAttendanceConfig(brandId: Long): Single<*>

    fun deleteAvailability(availabilityID: Long): Single<*>

    fun createTimeOffRequest(brandID: Long, timeOffForm: TimeOffForm): Single<*>

    fun getAbsenceLimits(brandId: Long, type: String): Single<*>

    fun getAbsenceBalance(brandId: Long, type: AbsenceTypes): Single<*>
    
    /**
     * positionCodes restricts the staff returned; the time bounds are passed as strings.
     */
    fun getAvailableStaff(
        brandId: Long, positionCodes: List<Long>, startTime: String, endTime: String
    ): Single<*>
}
