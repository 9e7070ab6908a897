/*
 * Holds the state for creating, editing, viewing or withdrawing one availability request, and
 * talks to the server through the injected managers. Intervals live in weeksMap, keyed by week
 * number and then by day. Every change to it goes through publishWeeks, which pushes a copy to
 * weeksLive and recomputes whether submit is allowed. Settings start loading at construction.
 * submitRequest can check for warnings first and sends the request only when none come back. All
 * Rx calls go through subscribe, which works on the io scheduler, delivers on the main thread and
 * registers the disposable. Results reach the UI as LiveData, with one-shot results wrapped in
 * Event.
 */
package com.sylelor.team.requests.availability.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.availability.AvailabilityManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.gfe.GFEManager
import com.sylelor.team.di.net.attendance.model.AvailabilityRequest
import com.sylelor.team.di.net.attendance.model.AvailabilitySettings
import com.sylelor.team.di.net.attendance.model.AvailabilityType
import com.sylelor.team.di.net.attendance.model.AvailabilityWarning
import com.sylelor.team.di.net.attendance.model.AvailabilityWeek
import com.sylelor.team.di.net.attendance.model.Interval
import com.sylelor.team.di.net.attendance.model.IntervalState
import com.sylelor.team.di.net.attendance.model.WarningType
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.models.LocationPeriod
import com.sylelor.team.models.WeekDay
import com.sylelor.team.requests.availability.model.AvailabilityItem
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Shared by NewRequestActivity and its AvailabilityWeekFragment pages: weeks are keyed 1 and 2,
 * each holding the intervals of every weekday.
 */
@HiltViewModel
class NewRequestViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val availabilityManager: AvailabilityManager,
    private val gfeManager: GFEManager,
    private val authManager: AuthManager
) : DisposableViewModel() {

    val headerActionToggled = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val submitting = MutableLiveData(false)
    val hideTabs = MutableLiveData(false)
    val note = MutableLiveData<String?>()
    val noteLiveData: LiveData<String?> get() = note

    val intervalsChanged = MutableLiveData<Event<Unit>>()
    val canSubmitLiveData = MutableLiveData(false)
    val submitSuccess = MutableLiveData<Event<Unit>>()
    val submitError = MutableLiveData<Event<ApiError?>>()
    val warnings = MutableLiveData<List<AvailabilityWarning>?>()
    val withdrawSuccess = MutableLiveData<Event<Unit>>()
    val withdrawError = MutableLiveData<Event<ApiError?>>()
    val settings = MutableLiveData<AvailabilitySettings?>()
    val settingsError = MutableLiveData<Event<ApiError?>>()

    /**
     * This is the mutable working copy. Observers only ever get the snapshots that publishWeeks
     * makes, never this map itself.
     */
    private val weeksMap = mutableMapOf<Int, MutableMap<WeekDay, List<IntervalItem>>>()
    private val weeksLive = MutableLiveData<Map<Int, Map<WeekDay, List<IntervalItem>>>>(emptyMap())
    val weeks: LiveData<Map<Int, Map<WeekDay, List<IntervalItem>>>> get() = weeksLive

    /** Per week: true while the week lists unavailable intervals. */
    private val unavailableWeeks = mutableMapOf<Int, Boolean>()

    var startDate: Date? = null
        private set
    var endDate: Date? = null
        private set
    /**
     * Starts as permanent, which lets canSubmit pass without an end date.
     */
    var isPermanent = true
        private set
    /**
     * This has a public setter and decides whether buildRequest sends week 2. Week 2 intervals are
     * kept but not sent while it is false.
     */
    var secondWeekEnabled = false
    var availabilityItem: AvailabilityItem? = null
        private set
    val availabilityRequest: AvailabilityItem? get() = availabilityItem
    var isEditingAvailability = false
        private set
    var isRegularScheduleEnabled = false
        private set

    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode?
        get() = brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
    val nameDisplayMode: EmployeeSideNameDisplayMode? get() = employeeSideNameDisplayMode

    /**
     * Both flags stay false until settings load, and they remain false if loading fails.
     */
    val isPreferredTimesAllowed: Boolean get() = settings.value?.allowPreferredTimes == true
    val isEmployeeRequestsAllowed: Boolean get() = settings.value?.allowEmployeesRequests == true
    val isPreferredTimesUsed: Boolean get() = allIntervals().any { it.hasPreferredIntervals }
    val isIntervalsInitialized: Boolean get() = allIntervals().isNotEmpty()
    val hasSecondWeekInterval: Boolean get() = hasIntervalsInWeek(2)

    /** Days of a week, starting at the brand's first day of week. */
    val weekDays: List<WeekDay>
        get() {
            // firstDayOfWeek uses Calendar day constants. A missing brand, MONDAY or any value not
            // listed starts the week on Monday.
            val first = when (brandsManager.getSelectedBrand()?.firstDayOfWeek ?: Calendar.MONDAY) {
                Calendar.SUNDAY -> WeekDay.SUN
                Calendar.TUESDAY -> WeekDay.TUE
                Calendar.WEDNESDAY -> WeekDay.WED
                Calendar.THURSDAY -> WeekDay.THU
                Calendar.FRIDAY -> WeekDay.FRI
                Calendar.SATURDAY -> WeekDay.SAT
                else -> WeekDay.MON
            }
            // The list holds seven days, stepping from the first day with getNextDay.
            return generateSequence(first) { WeekDay.getNextDay(it) }.take(7).toList()
        }

    /** The first date a request may start on: the brand's day plus the block threshold days (from its start, so that day itself is allowed). */
    val blockThresholdDate: Date
        get() = DatesUtil.getStartOfDay(DatesUtil.minusDays(brandDate(), -(settings.value?.blockThresholdDays ?: 0)))

    init {
        // Settings begin loading as soon as the view model is created, before any screen asks for
        // them.
        loadAvailabilitySettings()
    }

    /**
     * When no brand is selected, the device's current time is used.
     */
    private fun brandDate(): Date = brandsManager.getSelectedBrand()?.currentDate ?: Date()

    private fun allIntervals(): List<IntervalItem> = weeksMap.values.flatMap { it.values.flatten() }

    /**
     * Every request is registered through addDisposable here, so its subscription belongs to this
     * view model.
     */
    private fun <T> subscribe(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        addDisposable(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError)
        )
    }

    fun loadAvailabilitySettings() {
        loading.value = true
        subscribe(availabilityManager.availabilitySettings, { response ->
            loading.value = false
            if (response.isSuccess) {
                // A successful response whose data is not AvailabilitySettings stores null, which
                // switches the settings-based flags back to false.
                settings.value = response.data as? AvailabilitySettings
            } else {
                settingsError.value = Event(response.error)
            }
        }) {
            loading.value = false
            settingsError.value = Event(ApiError.parseError(it))
        }
    }

    /** Reloads the brands (the user's employment may have changed) and then the settings. */
    fun refresh() {
        // Settings are loaded again after the brand fetch, whether that fetch succeeds or fails.
        subscribe(brandsManager.fetchBrands(true), { loadAvailabilitySettings() }) { loadAvailabilitySettings() }
    }

    fun setNote(value: String?) {
        note.value = value
    }

    fun setStartDate(date: Date?) {
        startDate = date
        updateCanSubmit()
    }

    fun setEndDate(date: Date?) {
        endDate = date
        updateCanSubmit()
    }

    fun setPermanent(permanent: Boolean) {
        isPermanent = permanent
        updateCanSubmit()
    }

    /**
     * Example: a permanent request with a start date and at least one interval can be submitted
     * without an end date, while a temporary one also needs endDate. Submit is blocked during
     * submitting so that a second tap cannot send twice.
     */
    fun canSubmit(): Boolean =
        startDate != null && (isPermanent || endDate != null) && isIntervalsInitialized && submitting.value != true

    private fun updateCanSubmit() {
        canSubmitLiveData.value = canSubmit()
    }

    fun getCurrentLocationPeriod(): LocationPeriod? = brandsManager.getSelectedBrand()?.currentLocationPeriod

    fun getMinStartCalendar(): Calendar = Calendar.getInstance().apply { time = blockThresholdDate }

    fun getLocationStartCalendar(): Calendar = Calendar.getInstance().apply {
        val periodStart = getCurrentLocationPeriod()?.parsedStartDate
        // Takes the later of the location period's start and the block threshold date. If the
        // period has no start, the threshold date is used.
        time = if (periodStart != null && periodStart.after(blockThresholdDate)) periodStart else blockThresholdDate
    }

    fun getOverlappingWarning(): AvailabilityWarning? =
        warnings.value?.firstOrNull { it.type == WarningType.OVERLAPPING_REQUEST }

    // Weeks and intervals

    private fun publishWeeks() {
        // Each day map is copied, so later changes to weeksMap do not alter what observers already
        // received.
        weeksLive.value = weeksMap.mapValues { it.value.toMap() }
        updateCanSubmit()
    }

    /**
     * Returns a copy, so callers cannot change weeksMap through it.
     */
    fun getIntervalsByWeek(week: Int): Map<WeekDay, List<IntervalItem>> = weeksMap[week]?.toMap() ?: emptyMap()

    fun getIntervalsForDay(week: Int, day: WeekDay): List<IntervalItem> = weeksMap[week]?.get(day) ?: emptyList()

    /**
     * Returns false for a week that does not exist and for a week whose days are all empty.
     */
    fun hasIntervalsInWeek(week: Int): Boolean = weeksMap[week]?.values?.any { it.isNotEmpty() } == true

    /** Replaces the intervals of every day the list holds. */
    fun setWeekIntervals(week: Int, intervals: List<IntervalItem>) {
        // Days missing from the list keep their intervals, and items with no day are dropped.
        // Example: a list with two MON items replaces MON only and leaves TUE as it was.
        val days = weeksMap.getOrPut(week) { mutableMapOf() }
        intervals.groupBy { it.day }.forEach { (day, items) ->
            if (day != null) days[day] = items
        }
        publishWeeks()
        // intervalsChanged fires only for a non-empty list, even though the weeks are republished
        // in both cases.
        if (intervals.isNotEmpty()) intervalsChanged.value = Event(Unit)
    }

    fun removeInterval(week: Int, intervalId: Long) {
        val days = weeksMap[week] ?: return
        // Every day is filtered because the id alone does not say which day holds the interval.
        // The keys come from the map itself, so each lookup finds a list.
        days.keys.toList().forEach { day -> days[day] = days[day]!!.filter { it.id != intervalId } }
        publishWeeks()
    }

    fun removePreferredInterval(week: Int, itemId: Long, preferredIntervalId: Long) {
        val days = weeksMap[week] ?: return
        days.keys.toList().forEach { day ->
            days[day] = days[day]!!.map { item ->
                if (item.id == itemId) item.copy(preferredIntervals = item.preferredIntervals.filter { it.id != preferredIntervalId })
                else item
            }
        }
        publishWeeks()
    }

    fun clearPreferredIntervals() {
        // This runs over every week and keeps the intervals themselves, dropping only their
        // preferred times.
        weeksMap.values.forEach { days ->
            days.keys.toList().forEach { day -> days[day] = days[day]!!.map { it.copy(preferredIntervals = emptyList()) } }
        }
        publishWeeks()
    }

    /**
     * Returns the stored unavailable flag, so a week that was never set reads as false.
     */
    fun isWeekAvailability(week: Int): Boolean = unavailableWeeks[week] == true

    fun setWeekAvailability(week: Int, unavailable: Boolean) {
        // This only records the flag. Unlike applyWeekState and setAllDaysState, it neither
        // changes interval states nor republishes the weeks.
        unavailableWeeks[week] = unavailable
    }

    fun setWeekAvailable(week: Int) = setWeekAvailability(week, false)

    fun setWeekUnavailable(week: Int) = setWeekAvailability(week, true)

    /** Resets the week: every day loses its intervals. */
    fun setAllDaysState(week: Int, unavailable: Boolean) {
        // clear() leaves the week's entry in weeksMap with no days, while a week that was never
        // created stays absent.
        weeksMap[week]?.clear()
        setWeekAvailability(week, unavailable)
        publishWeeks()
    }

    /** Keeps the week's intervals, moving them to the new state; preferred times only fit available ones. */
    fun applyWeekState(week: Int, unavailable: Boolean) {
        val state = if (unavailable) IntervalState.UNAVAILABLE else IntervalState.AVAILABLE
        val days = weeksMap[week] ?: return
        days.keys.toList().forEach { day ->
            days[day] = days[day]!!.map {
                it.copy(state = state, preferredIntervals = if (unavailable) emptyList() else it.preferredIntervals)
            }
        }
        publishWeeks()
    }

    // Details / edit

    fun showAvailabilityDetails(item: AvailabilityItem, isEditMode: Boolean) {
        availabilityItem = item
        // Editing is enabled exactly when the item can still be withdrawn.
        isEditingAvailability = item.canWithdrawAvailability
        // An empty reason leaves the note null instead of an empty string.
        note.value = item.availabilityReason.takeIf { it.isNotEmpty() }
        isPermanent = item.isPermanentRequest
        // Dates from the item are parsed with this class's yyyy-MM-dd format.
        startDate = item.startDate?.let { DatesUtil.parseDate(it, DATE_FORMAT) }
        endDate = item.endDate?.let { DatesUtil.parseDate(it, DATE_FORMAT) }
        // Old weeks are cleared, but unavailableWeeks keeps any flags for week numbers that this
        // item does not have.
        weeksMap.clear()
        item.weeks.forEach { week ->
            weeksMap[week.weekNumber] = week.intervals.filter { it.day != null }.groupBy { it.day!! }.toMutableMap()
            // Example: a week of three intervals that are all unavailable is flagged unavailable.
            // An empty week, or a week with mixed states, counts as available.
            unavailableWeeks[week.weekNumber] = week.intervals.isNotEmpty() && week.intervals.all { it.isUnavailable() }
        }
        // The second week is turned on only for exactly two weeks; any other count leaves it off.
        secondWeekEnabled = item.weeks.size == 2
        // Tabs are hidden only when viewing an item with fewer than two weeks; edit mode always
        // keeps them.
        hideTabs.value = item.weeks.size < 2 && !isEditMode
        publishWeeks()
    }

    private fun buildRequest(): AvailabilityRequest {
        // Week 2 is sent only while secondWeekEnabled is true, even if it holds intervals.
        val weekNumbers = if (secondWeekEnabled) listOf(1, 2) else listOf(1)
        return AvailabilityRequest(
            id = availabilityItem?.id,
            reason = note.value ?: "",
            startDate = DatesUtil.formatDate(startDate, DATE_FORMAT),
            endDate = if (isPermanent) null else endDate?.let { DatesUtil.formatDate(it, DATE_FORMAT) },
            weeks = weekNumbers.map { number ->
                AvailabilityWeek(number, getIntervalsByWeek(number).flatMap { (day, items) ->
                    items.flatMap { item ->
                        listOf(Interval.from(item)) + item.preferredIntervals.map { Interval.from(it, day) }
                    }
                })
            },
            type = if (isPermanent) AvailabilityType.PERMANENT else AvailabilityType.TEMPORARY
        )
    }

    /**
     * Falls back to 0 when there is no current user.
     */
    private fun userId(): Long = authManager.getCurrentUser()?.id ?: 0L

    /**
     * With checkWarnings the server is first asked for overlapping requests and published
     * schedules; any warning is shown instead of submitting.
     */
    fun submitRequest(checkWarnings: Boolean = true, isEditMode: Boolean) {
        // Without a start date nothing is sent and submitting stays false.
        val start = startDate ?: return
        submitting.value = true
        // Submitting is marked before the call so canSubmit turns false and a second submit is
        // blocked.
        updateCanSubmit()
        if (checkWarnings) {
            // Only an edit sends the request's own id, and a new request sends null. The end date
            // follows the same permanent rule as buildRequest.
            subscribe(availabilityManager.checkAvailabilityWarnings(
                userId(),
                DatesUtil.formatDate(start, DATE_FORMAT),
                if (isPermanent) null else endDate?.let { DatesUtil.formatDate(it, DATE_FORMAT) },
                if (isPermanent) AvailabilityType.PERMANENT else AvailabilityType.TEMPORARY,
                availabilityItem?.id.takeIf { isEditMode }
            ), { response ->
                val found = response.data.orEmpty()
                // The request is sent only when the check succeeds with no warnings. Otherwise
                // submitting ends and either the warnings or the error is published. A later call
                // with checkWarnings false skips the check.
                if (response.isSuccess && found.isEmpty()) {
                    sendRequest(isEditMode)
                } else {
                    onSubmitted()
                    if (response.isSuccess) warnings.value = found else submitError.value = Event(response.error)
                }
            }, ::onSubmitFailed)
        } else {
            sendRequest(isEditMode)
        }
    }

    private fun sendRequest(isEditMode: Boolean) {
        val id = availabilityItem?.id
        // Edit mode with no item id falls back to sending a new request.
        val single = if (isEditMode && id != null) {
            availabilityManager.updateAvailabilityRequest(userId(), buildRequest(), id)
        } else {
            availabilityManager.sendNewAvailabilityRequest(userId(), buildRequest())
        }
        subscribe(single, { response ->
            onSubmitted()
            if (response.isSuccess) submitSuccess.value = Event(Unit) else submitError.value = Event(response.error)
        }, ::onSubmitFailed)
    }

    /**
     * Every outcome of both calls ends here, which turns submitting off and enables submit again.
     */
    private fun onSubmitted() {
        submitting.value = false
        updateCanSubmit()
    }

    private fun onSubmitFailed(throwable: Throwable) {
        onSubmitted()
        submitError.value = Event(ApiError.parseError(throwable))
    }

    fun withdrawAvailabilityRequest() {
        // With no item loaded there is nothing to withdraw, so loading is never set.
        val id = availabilityItem?.id ?: return
        loading.value = true
        subscribe(availabilityManager.cancelAvailability(id), { response ->
            loading.value = false
            if (response.isSuccess) withdrawSuccess.value = Event(Unit) else withdrawError.value = Event(response.error)
        }) {
            loading.value = false
            withdrawError.value = Event(ApiError.parseError(it))
        }
    }

    companion object {
        /**
         * The server's date format, used both for sending dates and for parsing them from items.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
