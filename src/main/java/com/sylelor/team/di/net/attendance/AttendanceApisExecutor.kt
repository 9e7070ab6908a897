/*
 * Declares the network calls behind attendance features: absences, sickness, time off,
 * availability, holiday plans and available staff. Nearly every call is scoped by a brand id and
 * returns an RxJava Single that emits one Response wrapping a typed payload. Reads page with limit
 * and offset or with pageSize and pageStart, and filter by arrays of type or status enums. Writes
 * send model objects or plain parameters and get back String, Void? or Nothing bodies, so callers
 * usually check only the outcome.
 */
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

import com.sylelor.team.absence.model.UserHolidayPlanResponse
import com.sylelor.team.di.net.attendance.model.AbsenceRequestsResponse
import com.sylelor.team.di.net.attendance.model.AbsencesResponse
import com.sylelor.team.di.net.attendance.model.AbsencesStatsResponse
import com.sylelor.team.di.net.attendance.model.ApiAttachments
import com.sylelor.team.di.net.attendance.model.AvailabilityResponse
import com.sylelor.team.di.net.attendance.model.AvailabilitySettings
import com.sylelor.team.di.net.attendance.model.AvailabilityWarning
import com.sylelor.team.di.net.attendance.model.AwarenessWrapper
import com.sylelor.team.di.net.attendance.model.DaySetting
import com.sylelor.team.di.net.attendance.model.HolidayPlan
import com.sylelor.team.di.net.attendance.model.IntervalsWrapper
import com.sylelor.team.di.net.attendance.model.SicknessCheckResponse
import com.sylelor.team.di.net.attendance.model.SicknessReasonsResponse
import com.sylelor.team.di.net.attendance.model.SicknessRequestResponse
import com.sylelor.team.di.net.attendance.model.TimeOffSettings
import com.sylelor.team.di.net.attendance.model.TimeOffStatusResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Member
import io.reactivex.Single

import java.util.Date

/**
 * Attendance, absence, sickness, time-off and availability calls for a brand. Each call returns a
 * Single of the Response of its API payload.
 */
interface AttendanceApisExecutor {
    /**
     * startDate is a nullable String, not a Date, so the caller formats it before the call.
     */
    fun getAvailabilityIntervals(
        brandID: Long,
        startDate: String?
    ): Single<Response<IntervalsWrapper>>

    fun getAbsences(
        brandId: Long,
        types: Array<AbsenceTypes>
    ): Single<Response<AbsencesResponse>>

    /**
     * Paged by limit and offset; the types and status arrays narrow which absence requests come
     * back.
     */
    fun getAbsenceRequestsWithAttachments(
        brandId: Long,
        limit: Int,
        offset: Int,
        types: Array<AbsenceTypes>,
        status: Array<AbsenceStatus>
    ): Single<Response<AbsenceRequestsResponse>>

    /**
     * statuses defaults to every TimeOffRequestStatus value, so a caller that leaves it out asks
     * for requests in all statuses; type is a plain String.
     */
    fun getTimeOffRequests(
        brandId: Long,
        type: String,
        limit: Int,
        offset: Int,
        statuses: Array<TimeOffRequestStatus> = TimeOffRequestStatus.values()
    ): Single<Response<TimeOffStatusResponse>>

    fun getHolidayPlanStats(brandId: Long): Single<Response<UserHolidayPlanResponse>>

    fun getSicknessReasons(brandId: Long): Single<Response<SicknessReasonsResponse>>

    /**
     * Returns an ApiSicknessRequest, the same model that createSicknessRequest and
     * updateSicknessRequest send.
     */
    fun getAbsenceRequest(
        brandId: Long,
        requestId: Long
    ): Single<Response<ApiSicknessRequest>>

    fun deleteAbsenceRequest(
        brandId: Long,
        requestId: Long
    ): Single<Response<String>>

    /**
     * Scoped to one user as well as the brand; availabilityType may be null, while status and
     * latestEmploymentPeriod must always be given.
     */
    fun getAvailabilityRequests(
        brandId: Long,
        userId: Long,
        limit: Int,
        offset: Int,
        status: String,
        availabilityType: AvailabilityType?,
        latestEmploymentPeriod: Boolean
    ): Single<Response<AvailabilityResponse>>

    fun createAvailabilityRequest(
        brandId: Long,
        userId: Long,
        availabilityRequest: AvailabilityRequest
    ): Single<Response<String>>

    /**
     * Shares the AvailabilityRequest body with createAvailabilityRequest and adds the requestId of
     * the request being changed.
     */
    fun updateAvailabilityRequest(
        brandId: Long,
        userId: Long,
        requestId: Long,
        availabilityRequest: AvailabilityRequest
    ): Single<Response<String>>

    /**
     * The first parameter is named id where the sibling calls say brandId; endDate and requestId
     * may be null, but startDate and type are required.
     */
    fun checkAvailabilityWarnings(
        id: Long,
        userId: Long,
        startDate: String,
        endDate: String?,
        type: AvailabilityType,
        requestId: Long?,
    ): Single<Response<List<AvailabilityWarning>>>

    /**
     * The Response is typed with Nothing, so no payload value of that type can ever be read from
     * it.
     */
    fun updateAbsenceRequest(
        brandId: Long,
        requestId: Long,
        absenceRequestBody: AbsenceRequestBody
    ): Single<Response<Nothing>>

    fun getTimeOffSettings(
        brandId: Long,
        type: String
    ): Single<Response<TimeOffSettings>>

    fun cancelRequest(
        brandId: Long,
        requestId: Long
    ): Single<Response<String>>

    /**
     * Dates, texts and absenceItem may be null as the callers hold them; isAllDay sits beside
     * startTime and endTime.
     */
    fun createAbsence(
        id: Long, daysNum: Double, hours: String?, measuredBy: String?,
        timeOff: String?, startDate: Date?, endDate: Date?, incidentDate: Date?,
        secondIncidentDate: Date?, thirdIncidentDate: Date?, holiday: String?,
        absenceNote: String?, absenceItem: AbsenceType?, attachments: List<*>?,
        startTime: Long, endTime: Long, dailyHours: Double?, isAllDay: Boolean
    ): Single<Response<Void?>>

    fun withdrawTimeOffRequest(
        brandId: Long,
        timeOffId: Long
    ): Single<Response<String>>

    /**
     * Takes a list of ids so several absences can be marked seen in one call.
     */
    fun markAbsencesSeen(
        brandId: Long,
        ids: List<Long>
    ): Single<Response<List<String>>>

    /**
     * The check depends on the absence type as well as the dates and DayTime bounds, so the same
     * range can give different results per type.
     */
    fun checkAbsenceRequest(
        brandId: Long,
        requestType: AbsenceTypes,
        startDate: Date,
        endDate: Date,
        startTime: DayTime?,
        endTime: DayTime?
    ): Single<Response<AwarenessWrapper>>

    fun updateSicknessRequest(
        brandId: Long,
        requestId: Long,
        request: ApiSicknessRequest
    ): Single<Response<String>>

    /**
     * updateSicknessRequest yields only a String, but this call returns an ApiSicknessRequest in
     * its Response.
     */
    fun createSicknessRequest(
        brandId: Long,
        request: ApiSicknessRequest
    ): Single<Response<ApiSicknessRequest>>

    /**
     * Returns ApiAttachments, whose href field maps to attachmentUrl, for the given type and
     * fileName.
     */
    fun getSignedUrl(
        brandId: Long,
        type: String,
        fileName: String
    ): Single<Response<ApiAttachments>>

    /**
     * Paged by pageSize and pageStart rather than the limit and offset pair that other list calls
     * use.
     */
    fun getSicknesses(
        brandId: Long,
        pageSize: Int,
        pageStart: Int,
        status: Array<SicknessStatus>
    ): Single<Response<SicknessRequestResponse>>

    /**
     * type is nullable here, while getBusinessAbsenceRequests requires one.
     */
    fun getAbsenceSummary(
        brandId: Long,
        type: String?
    ): Single<Response<AbsencesStatsResponse>>

    fun getHolidayPlans(brandId: Long): Single<Response<HolidayPlan>>

    fun markAvailabilitySeen(brandId: Long, availabilitySeen: AvailabilitySeen): Single<Response<String>>

    fun getBusinessAbsenceRequests(brandId: Long, type: String): Single<Response<AbsenceRequestsResponse>>

    fun getBusinessAvailabilityRequests(brandId: Long): Single<Response<AvailabilityResponse>>

    /**
     * Like createAbsence and createTimeOffRequest, it returns a Response of Void?, so callers get
     * an outcome but no body.
     */
    fun markAttendanceSeen(brandId: Long, attendanceResponse: AttendanceResponse): Single<Response<Void?>>

    fun getAvailabilitySettings(brandId: Long): Single<Response<AvailabilitySettings>>

    /**
     * Takes only availabilityID, with no brand id beside it.
     */
    fun deleteAvailability(availabilityID: Long): Single<Response<String>>

    fun createTimeOffRequest(brandID: Long, timeOffForm: TimeOffForm): Single<Response<Void?>>

    fun getSicknessCheck(brandId: Long, units: String): Single<Response<SicknessCheckResponse>>

    /**
     * Returns one DaySetting list for the given AbsenceTypes value.
     */
    fun getHolidayPlanSetting(brandId: Long, type: AbsenceTypes): Single<Response<List<DaySetting>>>
    
    /**
     * Filters by a list of position codes; startTime and endTime are nullable Strings, not Dates
     * or DayTime.
     */
    fun getAvailableStaff(
        brandId: Long, positionCodes: List<String>, startTime: String?, endTime: String?
    ): Single<Response<List<Member>>>
}
