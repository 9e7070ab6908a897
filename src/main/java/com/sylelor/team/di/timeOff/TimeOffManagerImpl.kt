/*
 * Implements the time-off operations by forwarding each call to the attendance or gateway API
 * executors, always scoped to the brand id currently selected in the brands manager. Results come
 * back as Single streams, and some are reshaped with map on the way: validation errors become
 * display items, notification statistics are narrowed to the time-off count, and request pages
 * become time-off items. Creating a request first builds a form that lists the absence day by day.
 * Once the server call succeeds, it starts an app store review prompt as a side effect.
 */
package com.sylelor.team.di.timeOff

import android.content.Context
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.appstorereview.AppStoreReviewManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.gateway.GateWayApisExecutor
import com.sylelor.team.di.net.attendance.AttendanceApisExecutor
import com.sylelor.team.di.net.attendance.model.AttendanceCount
import com.sylelor.team.di.net.attendance.model.AttendanceResponse
import com.sylelor.team.di.net.attendance.model.TimeOffSettings
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.attendance.model.TimeOffForm
import com.sylelor.team.requests.model.ValidationErrorItem
import com.sylelor.team.requests.timeoff.TimeOffRequestStatus
import com.sylelor.team.requests.timeoff.model.TimeOffItem
import com.sylelor.team.requests.timeoff.model.TimeOffItemResponse
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.timeoff.model.Day
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.businessday.DayTime
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class TimeOffManagerImpl @Inject constructor(private val apiExecutor: AttendanceApisExecutor,
                         private val brandsManager: BrandsManager,
                         private val gateWayApisExecutor: GateWayApisExecutor,
                         private val appStoreReviewManager: AppStoreReviewManager,
                         @ApplicationContext private val context: Context) : TimeOffManager {

    /**
     * Each server validation error is turned into a ValidationErrorItem using the context and the
     * requested dates and type. A null wrapper or a null error list yields a null list, not an
     * empty one.
     */
    override fun checkAbsenceRequest(requestType: AbsenceTypes, startDate: Date, endDate: Date, startTime: DayTime?, endTime: DayTime?): Single<Response<List<ValidationErrorItem>?>> {
        return apiExecutor
            .checkAbsenceRequest(brandsManager.getSelectedBrandId(), requestType, startDate, endDate, startTime, endTime)
            .map { response ->
                response.map { awarenessWrapper ->
                    awarenessWrapper?.validationErrors?.map {
                        ValidationErrorItem.create(context, it, startDate, endDate, requestType)
                    }
                }
            }
    }

    override fun createTimeOffRequestForReason(reason: String,
                                      startDate: Date,
                                      endDate: Date,
                                      startTime: DayTime?,
                                      endTime: DayTime?): Single<Response<Void?>> {
        val form = buildTimeOffForm(reason, startDate, endDate, startTime, endTime)
        return apiExecutor.createTimeOffRequest(brandsManager.getSelectedBrandId(), form)
            .doAfterSuccess {
                // Kept in a var so the success callback can dispose the very subscription that
                // delivered it and then drop the reference.
                var promptSubscription: Disposable? = null
                promptSubscription = appStoreReviewManager
                    .requestReview()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { promptSubscription?.dispose(); promptSubscription = null },
                        { it.printStackTrace() }
                    )
            }
    }

    override fun getTimeOffStatistics(): Single<Response<AttendanceCount?>> {
        // Only TIME_OFF statistics are asked for, and the response is narrowed to its timeOffs
        // count, which is null when the response data is null.
        return gateWayApisExecutor
            .getNotificationStatistics(brandsManager.getSelectedBrandId(), types = listOf("TIME_OFF"))
            .map { response ->
                response.map { it?.timeOffs }
            }
    }

    override fun getTimeOffSettings(): Single<Response<TimeOffSettings>> {
        return apiExecutor.getTimeOffSettings(brandsManager.getSelectedBrandId(), "TIME_OFF")
    }

    override fun cancelTimeOffRequest(timeOffId: Long): Single<Response<String>> {
        return apiExecutor.withdrawTimeOffRequest(brandsManager.getSelectedBrandId(), timeOffId)
    }

    override fun markTimeOffAsSeen(attendanceResponse: AttendanceResponse): Single<Response<Void?>> {
        return apiExecutor.markAttendanceSeen(brandsManager.getSelectedBrandId(), attendanceResponse)
    }

    /**
     * offset and limit pass straight through for paging. The whole response is rebuilt from
     * response.data by TimeOffItem.mapResponse. The external-management flag is true only when a
     * brand is selected and its isExternalManagementMode is true.
     */
    override fun getTimeOffRequests(offset: Int, timeOffStatus: Array<TimeOffRequestStatus>, limit: Int): Single<Response<TimeOffItemResponse>> {
        return apiExecutor
            .getTimeOffRequests(brandsManager.getSelectedBrandId(),
                "TIME_OFF", limit, offset, timeOffStatus)
            .map { response ->
                TimeOffItem.mapResponse(
                    response.data,
                    brandsManager.getSelectedBrand()?.isExternalManagementMode == true)
            }
    }

    private fun buildTimeOffForm(timeOffReason: String,
                                 timeOffStartDate: Date,
                                 timeOffEndDate: Date,
                                 timeOffStartTime: DayTime?,
                                 timeOffEndTime: DayTime?): TimeOffForm {
        val form = TimeOffForm()
        form.reason = timeOffReason
        form.absence = AbsenceType(AbsenceTypes.TIME_OFF)
        // Locale.ENGLISH keeps the yyyy-MM-dd text independent of the device locale, and the same
        // format is used for every day entry below.
        val startDate = DatesUtil.formatDateWithLocale(timeOffStartDate, DATE_FORMAT, Locale.ENGLISH)
        val endDate = DatesUtil.formatDateWithLocale(timeOffEndDate, DATE_FORMAT, Locale.ENGLISH)
        form.startDate = startDate
        form.endDate = endDate
        // The value from daysBetween decides the shape: exactly 1 means a single-day form, and any
        // other value goes to the per-day loop.
        val range = DatesUtil.daysBetween(timeOffStartDate, timeOffEndDate)

        val days = arrayListOf<Day>()
        if (range == 1) { // day off
            val day = Day()
            day.setDate(startDate)
            // The request is hourly only when both times are present. With only one time given,
            // the day falls back to all-day and the form's from/to times stay unset.
            if (timeOffStartTime != null && timeOffEndTime != null) { // hourly
                day.mIsAllDay = false
                day.fromTime = timeOffStartTime.toMillis()
                day.toTime = timeOffEndTime.toMillis()

                // The millis are copied onto the form as well as the day, so the form carries the
                // hour window at its top level.
                form.mFromTime = day.fromTime!!.toLong()
                form.mToTime = day.toTime!!.toLong()
            } else {
                day.mIsAllDay = true
            }
            days.add(day)
        } else {
            val cal = Calendar.getInstance()
            cal.time = timeOffStartDate
            // For example, a range of 3 adds three all-day entries: the start date and the two
            // days after it. A range of 0 or below runs no iterations and leaves days empty.
            for (dayPosition in 0 until range) { // range of days
                val day = Day().apply {
                    mIsAllDay = true
                    setDate(DatesUtil.formatDateWithLocale(cal.time, DATE_FORMAT, Locale.ENGLISH))
                    // The calendar advances only after the date is formatted, so the first entry
                    // is the start date itself.
                    cal.add(Calendar.DAY_OF_YEAR, 1)
                }
                days.add(day)
            }
        }
        form.days = days
        return form
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
