/*
 * Holds the state of a time-off request form and turns it into a validation status, an awareness
 * check and a submission. Each form property's setter pushes its value into a LiveData, and the
 * text getters map those LiveData into display strings. blockedCalendars expands daySettings into
 * one midnight-cleared Calendar per blocked day, and validate checks the chosen range against them
 * as its last step. Construction starts a fetch of time-off settings into blockedDays.
 * fetchRequestAwareness and addNewTimeOffRequest dereference both dates with !!, so validate
 * should pass before either is called.
 */
package com.sylelor.team.requests.timeoff.request

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.R
import com.sylelor.team.absence.model.AbsenceTypes
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.DaySettings
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.timeOff.TimeOffManager
import com.sylelor.team.models.LocationPeriod
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.businessday.DayTime
import com.sylelor.team.utils.extensions.clearTime
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class NewTimeOffRequestViewModel @Inject constructor(
    private val timeOffManager: TimeOffManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {

    /**
     * Only ever written through setValue, with no sources added, so it acts as a plain holder for
     * the start date.
     */
    private val startDateMediator = MediatorLiveData<Date?>()
    private val endDateLive = MutableLiveData<Date?>()
    /**
     * Written only by offsetSelectedCalendar.
     */
    var selectedCalendar: Calendar? = null
        private set
    var startDate: Date? = null
        set(value) {
            field = value
            // LiveData.setValue must run on the main thread, so every property setter here must be
            // called from the main thread.
            startDateMediator.setValue(value)
            // A non-null start always clears the end date, so the end must be picked after the
            // start. Setting start to null leaves the end as it was.
            value?.let {
                endDate = null
            }
        }
    var endDate: Date? = null
        set(value) {
            field = value
            endDateLive.setValue(value)
        }

    private val startTimeLive = MutableLiveData<DayTime?>()
    var startTime: DayTime? = null
        set(value) {
            field = value
            startTimeLive.setValue(value)
        }
    private val endTimeLive = MutableLiveData<DayTime?>()
    var endTime: DayTime? = null
        set(value) {
            field = value
            endTimeLive.setValue(value)
        }
    var reason: String = ""
        set(value) {
            field = value
            // The LiveData receives the trimmed text, while validate checks the length of the
            // untrimmed reason.
            reasonText.setValue(value.trim())
        }
    private val reasonText = MutableLiveData<String?>()

    private val loadingMutable: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each status carries the string resource the screen shows for it, including VALID.
     */
    enum class TimeOffRequestValidationStatus(
        @StringRes val validationMessage: Int
    ) {
        VALID(R.string.time_off_valid),
        MISSING_START_OR_END_DATE(R.string.time_off_missing_start_or_end_date),
        MISSING_START_OR_END_TIME(R.string.time_off_missing_start_or_end_time),
        END_DATE_MUST_BE_BEFORE_OR_EQUAL_START_DATE(R.string.time_off_end_date_before_equal_start_date),
        INVALID_REASON(R.string.time_off_invalid_reason),
        DATES_RANGE_INCLUDES_DAYS_WITH_BLOCKED_DAYS(R.string.time_off_dates_rage_includes_blocked_days)
    }

    /**
     * Receives the response of a successful addNewTimeOffRequest.
     */
    val timeOffRequestResult = MutableLiveData<Response<*>?>()

    /**
     * All day or at certain hours
     */
    val allDayLive = MutableLiveData<Boolean>()


    var isAllDay: Boolean = true
        set(value) {
            field = value
            allDayLive.setValue(value)
            // Switching to all-day drops any chosen hours. Switching back does not restore them.
            if (value) {
                startTime = null
                endTime = null
            }
        }

    /**
     * Works on whole days. For a start of Mar 3 and an end of Mar 5, a blocked Mar 4 at midnight
     * falls inside the inclusive millisecond range, so this returns true.
     */
    private fun isRangeIncludingBlockedDays(): Boolean {
        fun getDay(pickedDate: Date?): Calendar? = pickedDate?.let {
            val c = Calendar.getInstance()
            c.time = it
            c.clearTime()
            c
        }

        // startDate and endDate calendars with cleared hours
        val startDateCalendar = getDay(startDate)
        val endDateCalendar = getDay(endDate)

        val blockedCalendars = blockedCalendars()

        // A missing date becomes 0L. validate only calls this after both dates are known to be
        // set.
        val startDateLong = startDateCalendar?.time?.time ?: 0L
        val endDateLong = endDateCalendar?.time?.time ?: 0L

        val range = startDateLong..endDateLong

        /* Start date or end date is itself a blocked day */
        if (blockedCalendars.contains(startDateCalendar) || blockedCalendars.contains(endDateCalendar)) {
            return true
        }

        return blockedCalendars.map { it.time.time }.any { date -> date in range }
    }

    val loading: LiveData<Boolean>
        get() = loadingMutable
    var isLoading: Boolean = false
        set(value) {
            field = value
            loadingMutable.setValue(value)
        }

    /**
     * Read by blockedCalendars on every validate. If it is empty, no day counts as blocked.
     */
    var daySettings: List<DaySettings> = emptyList()

    private var blockThresholdDays = 0

    fun setBlockThresholdDays(days: Int) {
        blockThresholdDays = days
    }

    /**
     * endDate is cleared explicitly because setting startDate to null does not clear it. isAllDay
     * = true clears both times again through its setter.
     */
    fun resetForm() {
        startDate = null
        endDate = null
        startTime = null
        endTime = null
        reason = ""
        isAllDay = true
    }

    /**
     * Receives the time-off settings response fetched at construction.
     */
    val blockedDays = MutableLiveData<Response<*>?>()

    init {
        // Blocked days are requested as soon as the view model is created.
        fetchTimeOffBlockedDays()
    }

    /**
     * Moves the selected calendar by value days from the start date, or from resolveStartDate if
     * none is set. The default Calendar is lenient, so Jan 31 + 1 rolls over to Feb 1, and
     * negative values move backwards.
     */
    fun offsetSelectedCalendar(value: Int) {
        with(Calendar.getInstance()) {
            // set selected calendar to selected start day
            time = startDate ?: resolveStartDate()
            set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH) + value)
            selectedCalendar = this
        }
    }

    private val requestAwarenessLive: MutableLiveData<Response<*>> = MutableLiveData()

    val requestAwareness: LiveData<Response<*>>
        get() = requestAwarenessLive

    fun getEndDateText(): LiveData<String?> = endDateLive.map { date ->
        date?.let {
            DatesUtil.formatDate(it, "MMM dd, yyyy")
        } ?: ""
    }

    fun getEndTimeText(): LiveData<String> = endTimeLive.map { it?.formattedTime() ?: "" }

    fun getLocationPeriod(): LocationPeriod? {
        return brandsManager.getSelectedBrand()?.currentLocationPeriod
    }

    /**
     * Precondition: both dates are set. isLoading is cleared in the callback with the response.
     */
    fun fetchRequestAwareness() {
        isLoading = true
        timeOffManager.checkAbsenceRequest(
            AbsenceTypes.TIME_OFF,
            startDate!!,
            endDate!!,
            startTime,
            endTime
        ).subscribeResponseCallback {
            requestAwarenessLive.setValue(it)
            isLoading = false
        }
    }
    /**
     * A brand whose hasEffectiveLocationPeriod() is false or null uses its location period's
     * parsed start date. In every other case, including no brand or no parsed date, this falls
     * back to defaultDate.
     */
    fun resolveStartDate(): Date  = brandsManager.getSelectedBrand()?.let { brand->
        if (brand.hasEffectiveLocationPeriod() == true) {
            defaultDate()
        } else {
            getLocationPeriod()?.parsedStartDate
        }
    } ?: defaultDate()

    /**
     * Uses the brand's current date when present, otherwise the device's current time.
     */
    private fun defaultDate(): Date = brandsManager.getSelectedBrand()?.currentDate ?: Date()

    private fun loadBrands() {
        // refreshBrands sets isLoading first, and this callback clears it.
        subscribeResponse(brandsManager.fetchBrands(refreshBrands = true)) {
            isLoading = false
        }
    }

    fun getStartDateText(): LiveData<String?> {
        return startDateMediator.map { date ->
            date?.let {
                DatesUtil.formatDate(date, "MMM dd, yyyy")
            } ?: ""
        }
    }

    fun getStartTimeText(): LiveData<String?> {
        return startTimeLive.map { it?.formattedTime() ?: "" }
    }

    fun fetchTimeOffBlockedDays() {
        addLazyDisposable {
            timeOffManager.getTimeOffSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Errors are only printed, which leaves blockedDays unchanged.
                    blockedDays.setValue(it)
                }, {
                    it.printStackTrace()
                })
        }
    }

    /**
     * Builds a fresh list on each call. Overlapping day entries produce duplicate Calendars, which
     * is harmless for the contains and range checks.
     */
    fun blockedCalendars(): List<Calendar> {
        val blockedDays = mutableListOf<Calendar>()

        for(daySettings in daySettings) {
            val startCalendar = Calendar.getInstance()
            val endCalendar = Calendar.getInstance()

            daySettings.days?.let { dates ->
                dates.forEach { day->
                    startCalendar.time = day.startTime.run {
                        DatesUtil.parseDate(this, "yyyy-MM-dd'T'HH:mm:ss")
                    }
                    endCalendar.time = day.endTime.run {
                        DatesUtil.parseDate(this, "yyyy-MM-dd'T'HH:mm:ss")
                    }
                    // iterate between start and end
                    val endDay = (endCalendar.clone() as Calendar).apply { clearTime() }.timeInMillis
                    val startDay = (startCalendar.clone() as Calendar).apply { clearTime() }.timeInMillis
                    // Counts whole days between the midnight-cleared dates, so a span that crosses
                    // the new year is counted too. E.g. Dec 30 to Jan 2 gives 4 days.
                    val noDays = Math.round((endDay - startDay).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt() + 1
                    // Math.round absorbs the 23- or 25-hour days that a daylight-saving change
                    // puts between two midnights. If the end day is before the start day, noDays
                    // is 0 or less and nothing is added.
                    for (iteratedDay in 0 until noDays) {
                        // start from the START DATE
                        val iteratedCal = Calendar.getInstance()
                        // set iterated day to start day
                        iteratedCal.time = startCalendar.time
                        // Adds days to the uncleared start and then clears the time, so month and
                        // year boundaries roll over correctly.
                        iteratedCal.add(Calendar.DAY_OF_MONTH, iteratedDay)
                        iteratedCal.clearTime()
                        blockedDays.add(iteratedCal)
                    }
                }
            }
        }
        return blockedDays
    }

    fun getReasonText(): LiveData<String?> {
        return reasonText
    }

    fun refreshBrands() {
        isLoading = true
        loadBrands()
    }

    /**
     * Checks run in a fixed order, and the first failure is returned. Blocked days are checked
     * last, after both dates are known to be non-null.
     */
    fun validate(): TimeOffRequestValidationStatus {
        if (startDate == null || endDate == null) {
            return TimeOffRequestValidationStatus.MISSING_START_OR_END_DATE
        }

        val start = startDate!!

        val end = endDate!!


        // An end at an earlier hour on the same day as the start passes this check.
        if (end.before(start)
            && !DatesUtil.isSameDayBoolean(end, start)
        ) {
            return TimeOffRequestValidationStatus.END_DATE_MUST_BE_BEFORE_OR_EQUAL_START_DATE
        }
        // Hours are required only for a single-day request that is not all-day. A request spanning
        // several days may have null times.
        if (
            DatesUtil.isSameDayBoolean(end, start)
            && !isAllDay && (startTime == null || endTime == null)) {
            return TimeOffRequestValidationStatus.MISSING_START_OR_END_TIME
        }
        // The length counts surrounding spaces. For example, "ab " passes with length 3, while
        // "ab" alone fails.
        if (reason.trim().isEmpty() || reason.length < 3 || reason.length > 150) {
            return TimeOffRequestValidationStatus.INVALID_REASON
        }

        if (isRangeIncludingBlockedDays()) {
            return TimeOffRequestValidationStatus.DATES_RANGE_INCLUDES_DAYS_WITH_BLOCKED_DAYS
        }
        return TimeOffRequestValidationStatus.VALID
    }

    /**
     * Same precondition as fetchRequestAwareness. isLoading is reset here only on error, so the
     * screen must react to timeOffRequestResult to leave the loading state.
     */
    fun addNewTimeOffRequest() {
        isLoading = true
        addLazyDisposable {
            timeOffManager.createTimeOffRequestForReason(
                reason = reason,
                startDate = startDate!!,
                endDate = endDate!!,
                startTime = startTime,
                endTime = endTime
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    timeOffRequestResult.setValue(it)
                }, {
                    it.printStackTrace()
                    isLoading = false
                })
        }
    }

    /**
     * Pairs the request's start and end dates and optional times with two string fields, date and
     * key.
     */
    data class TimeOffRequest (
        val date: String,
        val key: String,
        val timeOffStartDate: Date,
        val timeOffEndDate: Date,
        val timeOffStartTime: DayTime?,
        val timeOffEndTime: DayTime?
    )
}
