/*
 * Loads timesheet settings, then the shifts for a selected date, turns the returned clocks into
 * display items and adds them up into weekly totals, exposing each stage through LiveData. Calls
 * run in a fixed order: loadSettings stores the settings and then calls selectDate, which loads
 * timesheets; a successful load replaces the item list and then calculateTotals derives the
 * aggregate and tronc source rows from it. The loading, refreshing, loaded and error values tell
 * the screen which state the latest request left, and every error event carries a callback that
 * repeats the request.
 */
package com.sylelor.team.timesheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.lpmaggregator.model.ClockCategory
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheet
import com.sylelor.team.di.net.lpmaggregator.model.TimeSheetSettings
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.timesheet.TimeSheetManager
import com.sylelor.team.timesheet.models.ShiftStatus
import com.sylelor.team.timesheet.models.TimeSheetItem
import com.sylelor.team.timesheet.models.TimesheetData
import com.sylelor.team.timesheet.models.TroncSourceItem
import com.sylelor.team.timesheet.models.TroncSourcePlacement
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.combineNullable2
import com.sylelor.team.utils.extensions.fromCents
import com.sylelor.team.utils.extensions.nullIfZero
import com.sylelor.team.utils.extensions.toDoubleOrZero
import com.sylelor.team.utils.extensions.toLongOrZero
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject


@HiltViewModel
class TimeSheetViewModel @Inject constructor(private val timeSheetManager: TimeSheetManager, private val brandsManager: BrandsManager) : DisposableViewModel() {

    private val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableRefreshing: MutableLiveData<Boolean> = MutableLiveData()
    val refreshing: LiveData<Boolean> = mutableRefreshing

    private val mutableLoaded: MutableLiveData<Boolean> = MutableLiveData()
    val loaded: LiveData<Boolean> = mutableLoaded

    //Contains the ApiError and the callback to retry the failed request
    private val mutableErrorEvent: MutableLiveData<Event<Pair<ApiError?, (() -> Unit)?>>> = MutableLiveData()
    val errorEvent: LiveData<Event<Pair<ApiError?, (() -> Unit)?>>> = mutableErrorEvent
    //Contains all the day shifts and its calculated values
    private val mutableTimeSheetItems: MutableLiveData<List<TimeSheetItem>> = MutableLiveData()
    val timeSheetItems: LiveData<List<TimeSheetItem>> = mutableTimeSheetItems
    //Contain the aggregated data from all the day shifts
    private val mutableTimesheetData: MutableLiveData<TimesheetData?> = MutableLiveData()
    val timesheetData: MutableLiveData<TimesheetData?> = mutableTimesheetData

    val currentTimesheetData: TimesheetData?
        get() = mutableTimesheetData.value

    private val mutableSettings: MutableLiveData<TimeSheetSettings?> = MutableLiveData()
    val settings: MutableLiveData<TimeSheetSettings?> = mutableSettings

    /**
     * True only when settings exist and allow employees to view payments and the current totals
     * report projected pay; it becomes false if either source is null.
     */
    val showTotalProjectedPay = settings.combineNullable2(timesheetData) { settings, totals ->
        settings != null
                && settings.allowEmployeeViewPayments
                && totals != null
                && totals.hasProjectedPay()
    }

    val isTotalProjectedPayShown: Boolean
        get() = showTotalProjectedPay.value ?: false

    private val mutableRefreshEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent: LiveData<Event<Unit>> = mutableRefreshEvent

    /**
     * Set once at construction from initialDate and then replaced by every selectDate call, so
     * loadSettings and retries reload the last date that was picked.
     */
    private var selectedDate: Date = initialDate

    /**
     * Turns true after an error too, because handleTimeSheetApiError clears the item list.
     */
    val timeSheetsEmpty: LiveData<Boolean> = timeSheetItems.map { it.isEmpty() }

    /**
     * Falls back to the device's current time when no brand is selected.
     */
    private val currentBusinessDate: Date
        get() = brandsManager.getSelectedBrand()?.currentBusinessDate ?: Date()

    private val firstDayOfWeek: Int
        get() = brandsManager.getSelectedBrand()?.firstDayOfWeek ?: Calendar.MONDAY


    /**
     * Built from the device clock rather than the business date, using the brand's first weekday
     * (Monday if no brand is selected).
     */
    private val firstDayOfCurrentWeek: Date
        get() = DatesUtil.getWeekDates(Calendar.getInstance().timeInMillis, firstDayOfWeek).first().let { Date(it) }

    /**
     * Example: with a Monday week start, a Monday business date is used as is; a Thursday business
     * date yields the Monday of the device's current week.
     */
    private val initialDate: Date
        /*1- if the current business day is the day in which a week starts display that day
          2- in any other case display the first day of the current week*/
        get() = when {
            (DatesUtil.isDayOfWeek(currentBusinessDate, firstDayOfWeek)) -> currentBusinessDate
            else -> firstDayOfCurrentWeek
        }

    /**
     * Empty when no brand is selected; items are formatted with whatever currency is held when
     * they are built.
     */
    val currency: String
        get() = brandsManager.getSelectedBrand()?.currency ?: ""

    init {
        // Starts the settings request, which then loads timesheets for initialDate.
        loadSettings()
    }

    /**
     * Sources with a null code are dropped. The first grouping only supplies a name per code
     * (taken from the first source with that code); the second sums totalTips per code. Example:
     * code "A" with 150 on one day and 250 on another gives one WEEK row built from 400 passed
     * through fromCents. Rows follow the order in which each code first appears.
     */
    private fun buildTroncSourceItems(timeSheetItems: List<TimeSheetItem>): List<TroncSourceItem> {
        return timeSheetItems
            .asSequence()
            .filter { it.troncSources.isNotEmpty() }
            .flatMap { it.troncSources }
            .filter { it.code != null }
            .groupBy { it.code!! }
            .let { sourcesByCode ->
                timeSheetItems
                    .asSequence()
                    .flatMap { it.troncSources }
                    .filter { it.code != null }
                    .groupBy { it.code }
                    .mapValues { (_, sources) ->
                        sources.sumOf { it.totalTips }
                    }
                    .map { (code, totalTips) ->
                        TroncSourceItem.create(
                            code = code ?: "",
                            name = sourcesByCode[code]?.firstOrNull()?.name ?: "",
                            formattedAmount = TimeSheetItem.formatCurrency(currency, totalTips.fromCents()),
                            placement = TroncSourcePlacement.WEEK
                        )
                    }
            }
    }

    /**
     * Keeps clocks that are pending approval, approved or deleted, except those whose actual clock
     * category is SCHEDULED_DELETED, and tags each with its parent timesheet's date. Settings are
     * passed as currently held and can be null if selectDate runs before settings arrive.
     */
    private fun buildTimeSheetItems(items: List<TimeSheet>, timeSheetSettings: TimeSheetSettings?): List<TimeSheetItem> =
        items.flatMap { timesheet ->
            timesheet.clocks
                .asSequence()
                .filter { clock ->
                    (clock.status == ShiftStatus.PENDING_APPROVAL || clock.status == ShiftStatus.APPROVED || clock.status == ShiftStatus.DELETED)
                            && clock.actualClock.category != ClockCategory.SCHEDULED_DELETED
                }
                .map { clock ->
                    TimeSheetItem.fromClock(clock, timesheet.timeSheetDate, timeSheetSettings, currency)
                }
        }

    /**
     * The retry callback goes through retry, so a failed timesheet load is repeated as a forced
     * refresh that fetches the settings again first. loaded is only set for non-forced loads.
     */
    private fun handleTimeSheetApiError(isForceRefresh: Boolean, apiError: ApiError? = null) {
        mutableTimeSheetItems.value = listOf()
        mutableErrorEvent.value = Event(Pair(apiError, { retry() }))
        if (!isForceRefresh) {
            mutableLoaded.value = true
        }
        clearLoadingFlags()
    }

    /**
     * Uses setValue, so it must run on the main thread, unlike setLoadingState.
     */
    private fun clearLoadingFlags() {
        mutableLoading.value = false
        mutableRefreshing.value = false
    }

    /**
     * Load the timesheet settings, we need them before calculating tha values
     */
    private fun loadSettings(isForceRefresh: Boolean = false) {
        // Fires refreshEvent on every settings load, including the initial one and retries.
        setLoadingState(isForceRefresh)
        mutableRefreshEvent.value = Event(Unit)
        subscribeResponse(timeSheetManager.getTimeSheetSettings()) { response ->
            if (response.isSuccess) {
                // Settings are stored before selectDate so that buildTimeSheetItems receives them.
                mutableSettings.value = response.data as TimeSheetSettings?
                selectDate(selectedDate, isForceRefresh)
            } else {
                // This retry calls loadSettings without a force flag, so it shows the loading
                // state rather than refreshing.
                mutableErrorEvent.value = Event(Pair(response.error, { loadSettings() }))
                clearLoadingFlags()
            }
        }
    }

    /**
     * Load the timesheets for a [date]
     */
    private fun loadTimeSheets(date: Date, isForceRefresh: Boolean) {
        setLoadingState(isForceRefresh)
        // The request is tagged with the fixed TIME_SHEET_REQUEST_CODE for every date.
        timeSheetManager.getTimeSheetsForDate(date).subscribeLastSingle(
            requestId = TIME_SHEET_REQUEST_CODE,
            onSuccess = { response ->
                if (response.isSuccess) {
                    // A null response body is treated as no timesheets, which gives an empty list
                    // and default totals.
                    mutableTimeSheetItems.value = buildTimeSheetItems(response.data as List<TimeSheet>? ?: listOf(), mutableSettings.value)
                    // Must come after the item assignment because calculateTotals reads the items
                    // back from mutableTimeSheetItems.
                    calculateTotals()
                    mutableLoaded.value = false
                    clearLoadingFlags()
                } else {
                    handleTimeSheetApiError(isForceRefresh, response.error)
                }

            }, onError = {
                handleTimeSheetApiError(isForceRefresh)
            }
        )
    }

    /**
     * Calculate the totals from all the timesheet items
     */
    private fun calculateTotals() {
        // Text fields are parsed with the OrZero helpers, so an unparseable value counts as zero.
        // Money totals that sum to zero become null through nullIfZero. Example: projected amounts
        // "12.5" and "" give 12.5, while "0" and "" give null. Durations and paid time stay
        // numeric even when they are zero.
        val items = mutableTimeSheetItems.value ?: listOf()
        if (items.isEmpty()) {
            mutableTimesheetData.value = TimesheetData()
        } else {
            val paidTime = items.sumOf { it.paidTime.toLongOrZero() }
            val totalPay = items.sumOf { it.totalAmount.toDoubleOrZero() }
            val totalShiftDuration = items.sumOf { it.shiftDurationMillis }
            val projectedPay = items.sumOf { it.netShiftAmountValue.toDoubleOrZero() }
            val overtimePay = items.sumOf { it.totalOvertimeAmount }
            val differentialPay = items.sumOf { it.differentialPayAmount.toDoubleOrZero() }
            val extraPay = items.sumOf { it.shiftExtraPayAmount.toDoubleOrZero() }
            val troncSources = buildTroncSourceItems(items)
            mutableTimesheetData.value = TimesheetData(
                totalShiftDuration, paidTime, totalPay.nullIfZero(), projectedPay.nullIfZero(), overtimePay.nullIfZero(),
                differentialPay.nullIfZero(), extraPay.nullIfZero(), troncSources
            )
        }
    }

    /**
     * Exactly one of the two flags is true: a forced load shows refreshing, any other shows
     * loading. postValue lets it be called from any thread, and the value reaches observers later
     * on the main thread.
     */
    private fun setLoadingState(isForceRefresh: Boolean) {
        mutableLoading.postValue(!isForceRefresh)
        mutableRefreshing.postValue(isForceRefresh)
    }

    /**
     * Load the time sheets for a selected date
     */
    fun selectDate(date: Date, isForceRefresh: Boolean = false) {
        selectedDate = date
        loadTimeSheets(date, isForceRefresh)
    }

    fun retry() {
        // Reloads settings before timesheets, so a retry also picks up changed settings.
        loadSettings(isForceRefresh = true)
    }

    companion object {
        private const val TIME_SHEET_REQUEST_CODE = "TIME_SHEET_REQUEST_CODE"
    }

}
