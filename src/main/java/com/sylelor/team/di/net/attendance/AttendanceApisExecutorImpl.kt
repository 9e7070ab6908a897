/*
 * Sends the app's attendance, absence, sickness, time-off and availability calls. Each method
 * hands a `requestUrl` call to `enqueueCallRx` and returns a `Single<Response<T>>`. A few methods
 * then use `mapNotNull` to narrow the payload to one inner field. `createAbsence` and the private
 * `buildTimeOffForm` build request bodies from dates: they format each date as English-locale
 * `yyyy-MM-dd` and turn a date range into one entry per day. `onDomainsChanged` rebuilds the
 * underlying service when a new attendance URL arrives, so any call made after that goes to the
 * new base.
 */
package com.sylelor.team.di.net.attendance

import android.content.Context
import android.text.TextUtils

import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.di.net.attendance.model.AbsenceRequestBody
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.di.net.attendance.model.ApiSicknessRequest
import com.sylelor.team.di.net.attendance.model.AttendanceResponse
import com.sylelor.team.di.net.attendance.model.AvailabilityRequest
import com.sylelor.team.di.net.attendance.model.AvailabilitySeen
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.attendance.model.AvailabilityWarningBody
import com.sylelor.team.di.net.attendance.model.AvailabilityWarning
import com.sylelor.team.di.net.attendance.model.AvailabilityWarningsResponse
import com.sylelor.team.di.net.attendance.model.DayBody
import com.sylelor.team.di.net.attendance.model.MarkAbsencesSeenRequest
import com.sylelor.team.di.net.attendance.model.RequestAwarenessBody
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.net.attendance.model.TimeOffForm
import com.sylelor.team.di.net.schedule.model.shifttrade.ColleaguesResponse
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.timeoff.model.Day
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.businessday.DayTime

import com.sylelor.team.absence.model.UserHolidayPlanResponse
import com.sylelor.team.di.net.attendance.model.AbsenceRequestsResponse
import com.sylelor.team.di.net.attendance.model.AbsencesResponse
import com.sylelor.team.di.net.attendance.model.AbsencesStatsResponse
import com.sylelor.team.di.net.attendance.model.ApiAttachments
import com.sylelor.team.di.net.attendance.model.AvailabilityResponse
import com.sylelor.team.di.net.attendance.model.AvailabilitySettings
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
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The base executor is built with the attendance domain read once in the companion object. A
 * companion value can be passed here because it exists before any instance of this class.
 */
internal class AttendanceApisExecutorImpl @Inject constructor(@ApplicationContext context: Context) : ApisExecutor<AttendanceApis>(context, attendanceDomain, AttendanceApis::class.java, false), AttendanceApisExecutor {

    /**
     * Returns only the colleague list. The `ColleaguesResponse` wrapper is dropped in the map
     * step.
     */
    override fun getAvailableStaff(brandId: Long, positionCodes: List<String>, startTime: String?, endTime: String?): Single<Response<List<Member>>> {
        // The position codes become one comma-separated query value. For example, `["A", "B"]`
        // gives `"A,B"`, and an empty list gives an empty string.
        val allowedSeparator = TextUtils.join(",", positionCodes)
        return enqueueCallRx<ColleaguesResponse>(requestUrl.getAvailableColleagues(brandId, allowedSeparator, startTime, endTime))
                .map { response -> response.mapNotNull(ColleaguesResponse::colleagues) }
    }

    /**
     * `limit` and `offset` are widened to `Long` for the request. The status array is spread into
     * varargs, so each status is passed as its own argument.
     */
    override fun getTimeOffRequests(brandId: Long, type: String, limit: Int, offset: Int, statuses: Array<TimeOffRequestStatus>): Single<Response<TimeOffStatusResponse>> = enqueueCallRx(requestUrl.getTimeOffRequests(brandId, type, limit.toLong(), offset.toLong(), *statuses))
    override fun withdrawTimeOffRequest(brandId: Long, timeOffId: Long): Single<Response<String>> = enqueueCallRx(requestUrl.withdrawTimeOffRequest(brandId, timeOffId))
    override fun getHolidayPlanStats(brandId: Long): Single<Response<UserHolidayPlanResponse>> = enqueueCallRx(requestUrl.getHolidayPlanStats(brandId))
    /**
     * The response is narrowed to its `holidayPlan` field, so callers get the `HolidayPlan` rather
     * than the wrapper that holds it.
     */
    override fun getHolidayPlans(brandId: Long): Single<Response<HolidayPlan>> = enqueueCallRx(requestUrl.getHolidayPlans(brandId))
            .map { response -> response.mapNotNull { it.holidayPlan } }
    override fun createTimeOffRequest(brandID: Long, timeOffForm: TimeOffForm): Single<Response<Void?>> = enqueueCallRx(requestUrl.createTimeOffRequest(brandID, timeOffForm))
    override fun deleteAvailability(availabilityID: Long): Single<Response<String>> = enqueueCallRx(requestUrl.deleteAvailability(availabilityID))
    override fun getAbsenceRequest(brandId: Long, requestId: Long): Single<Response<ApiSicknessRequest>> = enqueueCallRx(requestUrl.getAbsenceRequest(brandId, requestId))
    override fun getSicknesses(brandId: Long, pageSize: Int, pageStart: Int, status: Array<SicknessStatus>): Single<Response<SicknessRequestResponse>> = enqueueCallRx(requestUrl.getSicknessRequests(brandId, pageSize, pageStart, *status))
    override fun createSicknessRequest(brandId: Long, request: ApiSicknessRequest): Single<Response<ApiSicknessRequest>> = enqueueCallRx(requestUrl.createSicknessRequest(brandId, request))
    override fun updateSicknessRequest(brandId: Long, requestId: Long, request: ApiSicknessRequest): Single<Response<String>> = enqueueCallRx(requestUrl.updateSicknessRequest(brandId, requestId, request))
    /**
     * `cancelRequest` goes through `withdrawAbsenceRequest`. `deleteAbsenceRequest` further down
     * goes through `withdrawRequest`, which is a different call.
     */
    override fun cancelRequest(brandId: Long, requestId: Long): Single<Response<String>> = enqueueCallRx(requestUrl.withdrawAbsenceRequest(brandId, requestId))
    override fun updateAbsenceRequest(brandId: Long, requestId: Long, absenceRequestBody: AbsenceRequestBody): Single<Response<Nothing>> = enqueueCallRx(requestUrl.updateAbsenceRequest(brandId, requestId, absenceRequestBody))

    /**
     * `types` is passed as a whole array, while `status` is spread into varargs.
     */
    override fun getAbsenceRequestsWithAttachments(brandId: Long, limit: Int, offset: Int, types: Array<AbsenceTypes>, status: Array<AbsenceStatus>): Single<Response<AbsenceRequestsResponse>> = enqueueCallRx(requestUrl.getAbsenceRequestsWithAttachments(brandId, limit, offset, types, *status))
    override fun getAbsenceSummary(brandId: Long, type: String?): Single<Response<AbsencesStatsResponse>> = enqueueCallRx(requestUrl.getAbsencesStats(brandId, type))
    /**
     * Only the wrapper's `daySettings` list reaches callers.
     */
    override fun getHolidayPlanSetting(brandId: Long, type: AbsenceTypes): Single<Response<List<DaySetting>>> = enqueueCallRx(requestUrl.getHolidayPlanSetting(brandId, type))
            .map { response -> response.mapNotNull { it.daySettings } }
    override fun getTimeOffSettings(brandId: Long, type: String): Single<Response<TimeOffSettings>> = enqueueCallRx(requestUrl.getTimeOffSettings(brandId, type))
    override fun getBusinessAbsenceRequests(brandId: Long, type: String): Single<Response<AbsenceRequestsResponse>> = enqueueCallRx(requestUrl.getBusinessAbsenceRequests(brandId, type))
    override fun getAbsences(brandId: Long, types: Array<AbsenceTypes>): Single<Response<AbsencesResponse>> = enqueueCallRx(requestUrl.getAbsences(brandId, types))
    /**
     * Builds an `AbsenceRequestBody` with one day entry per loop step, starting at `startDate`,
     * and posts it under `id`. `absenceItem` must be non-null, because the `!!` below throws
     * otherwise. `hours` is not copied into the body; it is only compared with `measuredBy` to
     * choose the day weight.
     */
    override fun createAbsence(id: Long, daysNum: Double, hours: String?, measuredBy: String?,
                               timeOff: String?, startDate: Date?,
                               endDate: Date?, incidentDate: Date?, secondIncidentDate: Date?,
                               thirdIncidentDate: Date?, holiday: String?, absenceNote: String?,
                               absenceItem: AbsenceType?, attachments: List<*>?,
                               startTime: Long, endTime: Long, dailyHours: Double?, isAllDay: Boolean): Single<Response<Void?>> {
        // This calendar is the running cursor for the day entries. It starts at `startDate` and
        // moves forward one day per entry.
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        // The body gets its own `AbsenceType` instance. Its type, title and id are copied from
        // `absenceItem` further down, rather than the caller's object being reused.
        val localAbsenceType = AbsenceType(absenceItem!!.type)
        val absenceRequestBody = AbsenceRequestBody()

        // Formatting with `Locale.ENGLISH` keeps digits and separators in ASCII whatever the
        // device locale is. This matters for every date string in this method.
        val localeDate = Locale.ENGLISH
        absenceRequestBody.startDate = DatesUtil.formatDateWithLocale(startDate, "yyyy-MM-dd", localeDate)
        absenceRequestBody.endDate = DatesUtil.formatDateWithLocale(endDate, "yyyy-MM-dd", localeDate)
        // Each incident date is set only when given. A null leaves that body field untouched
        // instead of sending a formatted null.
        if (incidentDate != null) {
            absenceRequestBody.incidentDate = DatesUtil.formatDateWithLocale(incidentDate, "yyyy-MM-dd", localeDate)
        }
        if (secondIncidentDate != null) {
            absenceRequestBody.secondIncidentDate = DatesUtil.formatDateWithLocale(secondIncidentDate, "yyyy-MM-dd", localeDate)
        }
        if (thirdIncidentDate != null) {
            absenceRequestBody.thirdIncidentDate = DatesUtil.formatDateWithLocale(thirdIncidentDate, "yyyy-MM-dd", localeDate)
        }
        // `dailyHours` and the note are copied as they are, nulls included.
        absenceRequestBody.dailyHours = dailyHours
        absenceRequestBody.reason = absenceNote
        localAbsenceType.type = absenceItem.type
        localAbsenceType.title = absenceItem.title
        localAbsenceType.id = absenceItem.id
        absenceRequestBody.absence = localAbsenceType
        // The weight is 8 only for a `HOLIDAY` absence whose `measuredBy` equals `hours`; every
        // other case gets 1. For example, a holiday where both are `"hours"` gives each day weight
        // 8.
        val weight = if (absenceItem.type == AbsenceTypes.HOLIDAY && measuredBy == hours) 8 else 1
        // For `TIME_OFF` requests, the weight chosen above is overridden to 0 on every day entry.
        val isTimeOffRequest = absenceItem.type == AbsenceTypes.TIME_OFF
        val daysList = run {
            val list = mutableListOf<DayBody?>()
            var i = 0
            // An `Int` counter is compared with a `Double`, so the loop runs floor(`daysNum`) + 1
            // times when `daysNum` >= 0. For example, 2.0 gives 3 entries, 1.5 gives 2, and a
            // negative value gives none.
            while (i <= daysNum) {
                val dayBody = DayBody()
                // Every day shares the same `startTime`, `endTime` and `isAllDay`. Per-day times
                // are not supported here.
                dayBody.startTime = startTime
                dayBody.endTime = endTime
                dayBody.isAllDay = isAllDay
                dayBody.weight = if (isTimeOffRequest) 0 else weight
                // The date is read before the cursor advances, so the first entry is `startDate`
                // itself.
                dayBody.date = DatesUtil.formatDateWithLocale(calendar.time, "yyyy-MM-dd", Locale.ENGLISH)
                // Adding to `DAY_OF_YEAR` rolls over month and year ends. For example, Dec 31
                // becomes Jan 1 of the next year.
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                list.add(dayBody)
                i++
            }
            list
        }
        absenceRequestBody.daysList = daysList
        absenceRequestBody.attachments = attachments
        return enqueueCallRx(requestUrl.createAbsenceRequest(id, absenceRequestBody))
    }

    /**
     * Asks the server about a planned absence before it is created. The dates and times are turned
     * into a `TimeOffForm` by `buildTimeOffForm` and wrapped in a `RequestAwarenessBody`.
     */
    override fun checkAbsenceRequest(brandId: Long, requestType: AbsenceTypes, startDate: Date, endDate: Date, startTime: DayTime?, endTime: DayTime?): Single<Response<AwarenessWrapper>> = enqueueCallRx(requestUrl.checkAbsenceRequest(brandId, RequestAwarenessBody(buildTimeOffForm(requestType, startDate, endDate, startTime, endTime))))
    override fun deleteAbsenceRequest(brandId: Long, requestId: Long): Single<Response<String>> = enqueueCallRx(requestUrl.withdrawRequest(brandId, requestId))

    override fun getAvailabilityRequests(brandId: Long, userId: Long, limit: Int, offset: Int, status: String, availabilityType: AvailabilityType?, latestEmploymentPeriod: Boolean): Single<Response<AvailabilityResponse>> = enqueueCallRx(requestUrl.getUserAvailabilities(brandId, userId, limit, offset, status, availabilityType, latestEmploymentPeriod))
    override fun createAvailabilityRequest(brandId: Long, userId: Long, availabilityRequest: AvailabilityRequest): Single<Response<String>> = enqueueCallRx(requestUrl.createUserAvailability(brandId, userId, availabilityRequest))
    override fun updateAvailabilityRequest(brandId: Long, userId: Long, requestId: Long, availabilityRequest: AvailabilityRequest): Single<Response<String>> = enqueueCallRx(requestUrl.updateUserAvailability(brandId, userId, requestId, availabilityRequest))

    override fun checkAvailabilityWarnings(id: Long, userId: Long, startDate: String,
                                           endDate: String?, type: AvailabilityType,
                                           requestId: Long?): Single<Response<List<AvailabilityWarning>>> {
        // The warning body takes `requestId`, then `startDate`, `endDate` and `type`, in that
        // order. The reply is narrowed to its warnings list.
        return enqueueCallRx(requestUrl.checkAvailabilityWarnings(id, userId, AvailabilityWarningBody(requestId, startDate, endDate, type)))
                .map { warningsWrapper -> warningsWrapper.mapNotNull(AvailabilityWarningsResponse::warnings) }
    }

    override fun getBusinessAvailabilityRequests(brandId: Long): Single<Response<AvailabilityResponse>> = enqueueCallRx(requestUrl.getBusinessAvailabilityRequests(brandId))
    override fun getSicknessReasons(brandId: Long): Single<Response<SicknessReasonsResponse>> = enqueueCallRx(requestUrl.getSicknessReasons(brandId))

    override fun getAvailabilitySettings(brandId: Long): Single<Response<AvailabilitySettings>> = enqueueCallRx(requestUrl.getAvailabilitySettings(brandId))
    override fun getAvailabilityIntervals(brandID: Long, startDate: String?): Single<Response<IntervalsWrapper>> = enqueueCallRx(requestUrl.getAvailabilityIntervals(brandID, startDate))
    override fun getSicknessCheck(brandId: Long, units: String): Single<Response<SicknessCheckResponse>> = enqueueCallRx(requestUrl.getSicknessCheck(brandId, units))

    override fun markAvailabilitySeen(brandId: Long, availabilitySeen: AvailabilitySeen): Single<Response<String>> = enqueueCallRx(requestUrl.markAvailabilitiesSeen(brandId, availabilitySeen))
    override fun markAttendanceSeen(brandId: Long, attendanceResponse: AttendanceResponse): Single<Response<Void?>> = enqueueCallRx(requestUrl.markAttendanceSeen(brandId, attendanceResponse))
    override fun markAbsencesSeen(brandId: Long, ids: List<Long>): Single<Response<List<String>>> {
        // The ids are wrapped in a request object because the call expects a body, not a bare
        // list.
        val markAbsencesSeenRequest = MarkAbsencesSeenRequest()
        markAbsencesSeenRequest.ids = ids
        return enqueueCallRx(requestUrl.markAbsencesSeen(brandId, markAbsencesSeenRequest))
    }

    /**
     * Asks for a signed URL for an attachment, identified by `type` and `fileName`.
     */
    override fun getSignedUrl(brandId: Long, type: String, fileName: String): Single<Response<ApiAttachments>> {
        return enqueueCallRx(requestUrl.getSignedUrl(brandId, type, fileName))
    }

    /**
     * Builds the form used by `checkAbsenceRequest`, with one `Day` per day in the range. How many
     * days there are comes from `DatesUtil.daysBetween`.
     */
    private fun buildTimeOffForm(requestType: AbsenceTypes, startDate: Date, endDate: Date, startTime: DayTime?, endTime: DayTime?): TimeOffForm {
        val timeOffForm = TimeOffForm()
        // Only the absence type is set here, with no title or id, unlike the copy made in
        // `createAbsence`.
        timeOffForm.absence = AbsenceType(requestType)
        val localeDate = Locale.ENGLISH
        val fromDateString = DatesUtil.formatDateWithLocale(startDate, "yyyy-MM-dd", localeDate)
        val toDateString = DatesUtil.formatDateWithLocale(endDate, "yyyy-MM-dd", localeDate)
        timeOffForm.startDate = fromDateString
        timeOffForm.endDate = toDateString
        // The value of `days` picks the branch. Exactly 1 gives a single day that may carry times.
        // Any other value gives that many all-day entries, and zero or a negative count gives an
        // empty list.
        val days = DatesUtil.daysBetween(startDate, endDate)
        val selectedDayList: MutableList<Day> = ArrayList()
        if (days == 1) {
            val day = Day()
            day.setDate(fromDateString)
            //if a start time and an end time has been selected
            if (startTime != null && endTime != null) {
                day.isAllDay = false
                // `DayTime` seconds are multiplied by 1000 to get milliseconds. For example, if
                // `totalSeconds()` returns 34200, `fromTime` becomes 34,200,000.
                day.fromTime = startTime.totalSeconds() * 1000
                day.toTime = endTime.totalSeconds() * 1000
            } else {
                day.isAllDay = true
            }
            selectedDayList.add(day)
        } else {
            // In a multi-day range, `startTime` and `endTime` are ignored and every day is
            // all-day.
            val calendar = Calendar.getInstance()
            calendar.time = startDate

            //is a list of days
            for (i in 0 until days) {
                val day = Day()
                day.isAllDay = true
                // The date is formatted before the cursor moves forward, so entry i falls i days
                // after `startDate`.
                day.setDate(DatesUtil.formatDateWithLocale(calendar.time, "yyyy-MM-dd", Locale.ENGLISH))
                calendar.add(Calendar.DAY_OF_YEAR, 1)
                selectedDayList.add(day)
            }
        }
        timeOffForm.days = selectedDayList
        return timeOffForm
    }

    override fun onDomainsChanged(urls: Urls?) {
        // The service is rebuilt for any non-empty attendance URL, the configured
        // ATTENDANCE_DOMAIN included; null or empty URLs keep the current service.
        if (urls != null && !TextUtils.isEmpty(urls.attendanceUrl)) {
            resetService(urls?.attendanceUrl, AttendanceApis::class.java)
        }
    }

    companion object {
        /**
         * This is read from the build config once, when the companion object is initialised. It
         * supplies the base domain until `onDomainsChanged` swaps in another URL.
         */
        private val attendanceDomain = SylelorBuildConfig.getConfigValue("ATTENDANCE_DOMAIN")
    }
}
