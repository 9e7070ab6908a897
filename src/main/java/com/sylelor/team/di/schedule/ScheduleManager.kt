/*
 * Declares the schedule operations offered to upper layers: lateness reasons, shifts, consent
 * requests, calendar-sync settings and per-day schedules. Most calls return an RxJava Single
 * wrapping a Response, and per-day data comes back as LiveData. getShiftById, getStartDayOfWeek,
 * getCachedBrandLabels and isShiftAvailable instead return plain values directly.
 */
package com.sylelor.team.di.schedule

import androidx.lifecycle.LiveData
import com.sylelor.team.di.net.schedule.model.EmployeeConsent
import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.di.net.schedule.model.calendarsync.CalendarSettingsWrapper
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsListResponse
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReasonResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.di.schedule.model.DaySchedule
import com.sylelor.team.models.Brand
import com.sylelor.team.models.BrandLabel
import io.reactivex.Single

/**
 *
 * Purpose: Schedule management operations
 * Provided to upper layers
 *
 *
 * **/
interface ScheduleManager {
  fun clearCache()

  fun getLatenessReason(reasonId: Long): Single<Response<LatenessReason>>

  fun getLatenessReasons2(forceRefresh: Boolean = false): Single<Response<LatenessReasonResponse>>
  /**
   * This default body passes forceRefresh unchanged to getLatenessReasons2, so an implementer only
   * has to supply that method. Both default forceRefresh to false.
   */
  fun getLatenessReasons(forceRefresh: Boolean = false) = getLatenessReasons2(forceRefresh)

  fun getStartDayOfWeek(locations: List<Brand>): Int

  /**
   * Returns a nullable value directly, with no Single, so the caller gets null when no shift with
   * that id is found.
   */
  fun getShiftById(shiftId: Long): ScheduleShift?

  fun getUpcomingShifts(
    businessId: Long,
    startTime: String,
    offset: Int = 0,
    limit: Int = 3,
    duration: Int = 14,
  ): Single<*>

  /**
   * The Response carries Void, so a success holds no body, only the outcome.
   */
  fun updateShiftLateness(
    brandId: Long,
    scheduleId: Long,
    shiftId: Long,
    reasonId: Long?,
  ): Single<Response<Void>>

  // Consent methods
  fun getConsentsInfo(): Single<Response<ScheduleSettings>>

  fun getConsentRequestsPage(
    status: ConsentsRequestsStatus,
    limit: Int,
    offset: Int,
    brandsIds: List<Long?>,
  ): Single<Response<ConsentsRequestsListResponse>>

  fun getConsentRequests(
    consentsRequestsStatus: ConsentsRequestsStatus,
    limit: Int,
    offset: Int,
    brandsIds: List<Long?>,
  ): Single<Response<ConsentsRequestsListResponse>>

  /**
   * The star-projected Single gives callers no element type to rely on, which also holds for
   * submitBulkConsents, getConsent and getUpcomingShifts.
   */
  fun submitConsents(consents: List<EmployeeConsent>, brandId: Long): Single<*>

  fun submitBulkConsents(consents: List<EmployeeConsent>): Single<*>

  fun updateCalendarSettings(
    calendarSettingsWrapper: CalendarSettingsWrapper,
  ): Single<Response<CalendarSettingsWrapper>>

  fun getCachedBrandLabels(): List<BrandLabel>

  fun getCalendarSyncSettings(): Single<Response<CalendarSettingsWrapper>>

  fun getConsent(brandId: Long, consentId: Long): Single<*>

  fun getDayLiveData(
    dayInMillis: Long,
    forceRefresh: Boolean,
  ): LiveData<Response<DaySchedule>>

  fun isShiftAvailable(scheduleShift: ScheduleShift): Boolean

  /**
   * Unlike getDayLiveData and observeDayShifts, which each emit a single DaySchedule, this emits a
   * list of DaySchedule values for the requested day.
   */
  fun observeDaySchedule(
    dayInMillis: Long,
    forceRefresh: Boolean,
  ): LiveData<Response<List<DaySchedule>>>

  fun observeDayShifts(
    dayInMillis: Long,
    forceRefresh: Boolean,
  ): LiveData<Response<DaySchedule>>
}
