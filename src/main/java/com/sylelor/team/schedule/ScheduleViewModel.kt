/*
 * Holds the schedule screen's state as LiveData and loads shifts for one of three views, day, week
 * or team, each backed by its own data source. loadSchedule sends the selected date in
 * milliseconds to the source for the current view type. Each source's sortedShifts stream feeds
 * the fetchSuccess mediator, which clears the loading flags, publishes the items to dayShifts,
 * weekShiftsLive or teamShiftsLive, and posts an error event on failure. A MediatorLiveData only
 * listens to its sources while it has an active observer, so results reach those lists only while
 * the view observes getFetchSuccess. Date navigation changes selectedDate, rebuilds the header
 * texts and reloads.
 */
package com.sylelor.team.schedule

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.R
import com.sylelor.team.di.analytics.firebase.FirebaseTracker
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.corehrevent.CoreHrEventsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.RemoteClock
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.di.schedule.remoteclock.RemoteClockManager
import com.sylelor.team.di.team.TeamMembersManager
import com.sylelor.team.models.Brand
import com.sylelor.team.schedule.data.DayScheduleShiftsDataSource
import com.sylelor.team.schedule.data.TeamScheduleShiftsDataSource
import com.sylelor.team.schedule.data.WeekScheduleShiftsDataSource
import com.sylelor.team.schedule.model.ScheduleShiftItem
import com.sylelor.team.schedule.sort.ScheduleSortBy
import com.sylelor.team.schedule.ui.week.WeekShiftItem
import com.sylelor.team.schedule.workspace.filter.ScheduleWorkspaceLocationsFilter
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val scheduleManager: ScheduleManager,
    private val teamScheduleShiftsDataSource: TeamScheduleShiftsDataSource,
    private val dayScheduleShiftsDataSource: DayScheduleShiftsDataSource,
    private val weekScheduleShiftsDataSource: WeekScheduleShiftsDataSource,
    private val scheduleWorkspaceLocationsFilter: ScheduleWorkspaceLocationsFilter,
    private val remoteClockManager: RemoteClockManager,
    private val teamMembersManager: TeamMembersManager,
    private val firebaseTracker: FirebaseTracker,
    private val workspaceManager: WorkspaceManager,
    private val authManager: AuthManager,
    @ApplicationContext private val context: Context,
    private val coreHrEventsManager: CoreHrEventsManager
) : DisposableViewModel() {

    /**
     * Parcelable so a view type can be stored in a Bundle or passed as an argument; titleResId is
     * the string resource shown as each type's title.
     */
    @Parcelize
    enum class ScheduleViewType(@StringRes val titleResId: Int) : Parcelable {
        DAY_SCHEDULE(R.string.schedule_view_type_day),
        WEEK_SCHEDULE(R.string.schedule_view_type_week),
        TEAM_SCHEDULE(R.string.schedule_view_type_team)
    }

    /**
     * Week is the starting view, and it is also the fallback wherever this value is read as null.
     */
    private val scheduleViewType = MutableLiveData(ScheduleViewType.WEEK_SCHEDULE)
    private val selectedDate = MutableLiveData(Date())
    private val appBarExpanded = MutableLiveData<Boolean>()
    /**
     * Read once at construction: the selected brand's week start, or Monday when there is no
     * brand. No method in this class changes it later.
     */
    private val firstDayOfWeek = MutableLiveData(selectedBrand()?.firstDayOfWeek ?: Calendar.MONDAY)
    private val locationsMenuVisibility = MutableLiveData(false)
    /**
     * A snapshot of the filter taken at construction. Only setSelectedLocations keeps it in step
     * afterwards.
     */
    private val locationsFilterState = MutableLiveData(scheduleWorkspaceLocationsFilter.isLocationsFilterActive)

    val refreshingLive = MutableLiveData(false)
    val loadingStateLive = MutableLiveData(false)
    val forceRefreshLive = MutableLiveData(false)
    val monthTitleLive = MutableLiveData<String>()
    val dateRangeTextLive = MutableLiveData<String>()
    val titleLive = MutableLiveData(context.getString(R.string.no_shift_found))
    val emptyState = MutableLiveData(false)

    val dayShifts = MutableLiveData<List<ScheduleShiftItem>?>()
    val teamShiftsLive = MutableLiveData<List<ScheduleShiftItem>>()
    val weekShiftsLive = MutableLiveData<List<WeekShiftItem>?>()

    /** Schedule loading errors, one event per failed load. */
    val firstDayOfWeekLive = MutableLiveData<Event<ScheduleError>>()

    /** Fires when a schedule request starts. */
    val teamScheduleEventsLive = MutableLiveData<Event<Unit>>()

    /** Fires when the week schedule is refreshed, so open shift details reload. */
    val weekScheduleEventsLive = MutableLiveData<Event<Unit>>()

    /** Fires when a shift may have changed (clock in/out, consents), so open shift details reload. */
    val shiftUpdatedEvent = MutableLiveData<Event<Unit>>()

    /**
     * Every response from the three sources goes through onResponse, which sets this to true or
     * false. The same callback also pushes the list for that response's view type, whichever type
     * is on screen.
     */
    private val fetchSuccess = MediatorLiveData<Boolean>().apply {
        addSource(dayScheduleShiftsDataSource.sortedShifts) { response ->
            onResponse(response, ScheduleViewType.DAY_SCHEDULE) {
                dayShifts.value = it.filterIsInstance<ScheduleShiftItem>()
            }
        }
        addSource(teamScheduleShiftsDataSource.sortedShifts) { response ->
            onResponse(response, ScheduleViewType.TEAM_SCHEDULE) {
                teamShiftsLive.value = it.filterIsInstance<ScheduleShiftItem>()
            }
        }
        addSource(weekScheduleShiftsDataSource.sortedShifts) { response ->
            onResponse(response, ScheduleViewType.WEEK_SCHEDULE) {
                weekShiftsLive.value = it.filterIsInstance<WeekShiftItem>()
            }
        }
    }

    /**
     * The view type that was selected when the last successful fetch was handled. It is null until
     * then, so isViewTypeHidden returns true for every type at start.
     */
    private var loadedViewType: ScheduleViewType? = null
    private var selectedUserId: Long? = null

    /**
     * The last clock fetched by refreshRemoteClock; it becomes null after a failed fetch.
     */
    var remoteClock: RemoteClock? = null
        private set

    val userId: Long? get() = selectedUserId

    val calendarDate: Date get() = getSelectedDate()

    /**
     * Falls back to now when no brand is selected or the brand has no business date.
     */
    val currentBusinessDate: Date get() = selectedBrand()?.currentBusinessDate ?: Date()

    val employeeFullName: String
        get() = teamMembersManager.currentMember
            ?.getFullName(selectedBrand()?.employeeSideNameDisplayMode).orEmpty()

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so this block must stay below
     * the LiveData fields that updateDateTexts writes. Above them, those fields would still be
     * null.
     */
    init {
        updateDateTexts()
        refreshRemoteClock()
    }

    private fun selectedBrand(): Brand? = brandsManager.getSelectedBrand()

    private fun onResponse(response: Response<*>?, type: ScheduleViewType, onData: (List<*>) -> Unit) {
        // A null response is ignored and leaves the loading flags as they are.
        if (response == null) return
        // The flags are cleared for a response of any type, even one from a view that is no longer
        // shown.
        loadingStateLive.value = false
        refreshingLive.value = false
        forceRefreshLive.value = false
        if (response.isSuccess) {
            // Data that is not a List counts as empty, so onData gets an empty list and the empty
            // state can turn true.
            val items = response.data as? List<*> ?: emptyList<Any>()
            onData(items)
            // Only a response for the view on screen may change the empty state. With the week
            // view shown, an empty day response still sets dayShifts to an empty list but leaves
            // emptyState alone.
            if (type == scheduleViewType.value) emptyState.value = items.isEmpty()
            fetchSuccess.value = true
        } else {
            val error = when (type) {
                ScheduleViewType.DAY_SCHEDULE -> LoadingDayScheduleError(response.error)
                ScheduleViewType.TEAM_SCHEDULE -> LoadingTeamScheduleError(response.error)
                ScheduleViewType.WEEK_SCHEDULE -> LoadingWeekScheduleError(response.error)
            }
            // Wrapped in an Event so that each error is handled once; the error class tells which
            // view type failed.
            firstDayOfWeekLive.value = Event(error)
            fetchSuccess.value = false
        }
    }

    fun getFetchSuccess(): LiveData<Boolean> = fetchSuccess

    fun handleFetchSuccess(isFetchSuccess: Boolean) {
        // Records the type selected now, not the type of the response. A day response handled
        // after switching to week therefore marks week as loaded.
        if (isFetchSuccess) loadedViewType = scheduleViewType.value
    }

    fun getScheduleViewType(): LiveData<ScheduleViewType> = scheduleViewType

    fun setScheduleViewType(viewType: ScheduleViewType) {
        scheduleViewType.value = viewType
        // The locations menu shows only in the team view, and only with more than one brand: two
        // brands and TEAM_SCHEDULE give true, one brand gives false.
        locationsMenuVisibility.value = viewType == ScheduleViewType.TEAM_SCHEDULE && brandsManager.getBrands().size > 1
        // Rebuilds the header because the date range text differs between the week view and the
        // other views.
        updateDateTexts()
    }

    /** A type picked by the user: shown and loaded at once. */
    fun selectScheduleViewType(viewType: ScheduleViewType) {
        setScheduleViewType(viewType)
        loadSchedule()
    }

    fun isViewTypeHidden(viewType: ScheduleViewType): Boolean = loadedViewType != viewType

    fun loadSchedule(forceRefresh: Boolean = false) {
        val time = getSelectedDate().time
        loadingStateLive.value = true
        forceRefreshLive.value = forceRefresh
        teamScheduleEventsLive.value = Event(Unit)
        // A null type is treated as week, matching the initial value.
        when (scheduleViewType.value ?: ScheduleViewType.WEEK_SCHEDULE) {
            ScheduleViewType.DAY_SCHEDULE -> dayScheduleShiftsDataSource.loadSchedule(time, forceRefresh)
            ScheduleViewType.TEAM_SCHEDULE ->
                teamScheduleShiftsDataSource.loadSchedule(time, sortBy, forceRefresh)
            ScheduleViewType.WEEK_SCHEDULE -> weekScheduleShiftsDataSource.load(time, forceRefresh)
        }
    }

    fun reloadSchedule() {
        // Marks a pull to refresh. onResponse clears it together with the other flags when the
        // next response arrives.
        refreshingLive.value = true
        loadSchedule(forceRefresh = true)
    }

    fun refreshSchedule(forceRefresh: Boolean = false, resetWeek: Boolean = false) {
        if (resetWeek) {
            selectedDate.value = Date()
            updateDateTexts()
        }
        // Jumping back to today always forces a refresh, whatever forceRefresh says.
        loadSchedule(forceRefresh || resetWeek)
        // Both events fire right after the load request, for any view type.
        weekScheduleEventsLive.value = Event(Unit)
        shiftUpdatedEvent.value = Event(Unit)
    }

    fun getSelectedDate(): Date = selectedDate.value ?: Date()

    fun setSelectedDate(date: Date? = null, forceRefresh: Boolean = false) {
        // With a null date, the current date is reloaded and the header texts are left unchanged.
        if (date != null) {
            selectedDate.value = date
            updateDateTexts()
        }
        loadSchedule(forceRefresh)
    }

    fun onDateClicked(date: Date) = setSelectedDate(date)

    fun onMonthScrolled(firstDayOfNewMonth: Date) {
        monthTitleLive.value = format("MMMM yyyy", firstDayOfNewMonth)
    }

    fun moveToNextDate() = moveDate(1)

    fun moveToPreviousDate() = moveDate(-1)

    private fun moveDate(direction: Int) {
        // The week view steps by seven days, the day and team views by one. In the week view a
        // Wednesday moves to the next Wednesday; in the other views it moves to Thursday. Adding
        // to DAY_OF_YEAR carries over month and year ends.
        val step = if (scheduleViewType.value == ScheduleViewType.WEEK_SCHEDULE) 7 else 1
        val calendar = Calendar.getInstance().apply {
            time = getSelectedDate()
            add(Calendar.DAY_OF_YEAR, step * direction)
        }
        setSelectedDate(calendar.time)
    }

    private fun updateDateTexts() {
        val date = getSelectedDate()
        monthTitleLive.value = format("MMMM yyyy", date)
        dateRangeTextLive.value = if (scheduleViewType.value == ScheduleViewType.WEEK_SCHEDULE) {
            val calendar = Calendar.getInstance().apply {
                time = date
                // The plain firstDayOfWeek here is the Calendar property; the qualified name reads
                // the view model's LiveData of the same name.
                firstDayOfWeek = this@ScheduleViewModel.firstDayOfWeek.value ?: Calendar.MONDAY
                set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
            }
            // Setting DAY_OF_WEEK to the week start moves back to the start of the week that holds
            // the date: with a Monday start, a Thursday gives that week's Monday.
            val start = calendar.time
            // Six more days give the last day shown, the Sunday in that example, so the range
            // spans seven days.
            calendar.add(Calendar.DAY_OF_YEAR, 6)
            "${format("d MMM", start)} - ${format("d MMM", calendar.time)}"
        } else {
            // The day and team views show the single selected date with its weekday.
            format("EEE, d MMM", date)
        }
    }

    /**
     * Builds a new formatter on each call, in the device locale, so month and day names follow the
     * user's language and no formatter instance is shared.
     */
    private fun format(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun getFirstDayOfWeek(): LiveData<Int> = firstDayOfWeek

    fun getAppBarExpanded(): LiveData<Boolean> = appBarExpanded

    fun setCalendarExpanded(isExpanded: Boolean) {
        appBarExpanded.value = isExpanded
    }

    /**
     * Declared after init. This works because only loadSchedule reads it, and init does not call
     * loadSchedule.
     */
    private var sortBy = ScheduleSortBy.SHIFT_START_TIME

    fun setSortBy(sortBy: ScheduleSortBy) {
        this.sortBy = sortBy
        // Stored for the next loadSchedule call and also handed to the team source at once.
        teamScheduleShiftsDataSource.setSortBy(sortBy)
    }

    fun setUserId(userId: Long?) {
        selectedUserId = userId
    }

    fun getBrandId(): Long = brandsManager.getSelectedBrandId()

    fun isLatenessReasonEnabled(): Boolean = scheduleSettings()?.isEmployeeLatenessReasonEnabled == true

    fun getLatenessReasonPeriod(): Int = scheduleSettings()?.employeeLatenessReasonPeriod ?: 0

    /**
     * Taken from the first day shift that carries settings. Until the day view has loaded such a
     * shift, lateness reason reads as disabled with a period of 0.
     */
    private fun scheduleSettings() = dayShifts.value?.firstNotNullOfOrNull { it.scheduleSettings }

    fun hasRemoteClock(): Boolean = remoteClockManager.isRemoteClockEnabled(getBrandId())

    fun getRemoteClockName(): String = selectedBrand()?.name.orEmpty()

    fun refreshRemoteClock() {
        // When the brand has no remote clock, the previous remoteClock value is kept.
        if (!hasRemoteClock()) return
        // The subscription is registered through addDisposable so the view model holds it.
        addDisposable(
            remoteClockManager.fetchRemoteClock(getBrandId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ remoteClock = it }, { remoteClock = null })
        )
    }

    fun getLocationsMenuVisibility(): LiveData<Boolean> = locationsMenuVisibility

    fun isLocationsMenuVisible(): Boolean = locationsMenuVisibility.value == true

    fun getLocationsFilterState(): LiveData<Boolean> = locationsFilterState

    fun isLocationsFilterApplied(): Boolean = scheduleWorkspaceLocationsFilter.isLocationsFilterActive

    fun isAllLocationsSelected(): Boolean = scheduleWorkspaceLocationsFilter.isAllLocationsSelected

    fun getSelectedLocations(): List<Long> = scheduleWorkspaceLocationsFilter.selectedLocations.map { it.id }

    fun setSelectedLocations(isAllSelected: Boolean, selectedLocations: List<Parcelable>) {
        // Entries that are not Brand are dropped before the filter is set; the state LiveData then
        // mirrors the filter's own active flag.
        scheduleWorkspaceLocationsFilter.setLocationsFilter(isAllSelected, selectedLocations.filterIsInstance<Brand>())
        locationsFilterState.value = scheduleWorkspaceLocationsFilter.isLocationsFilterActive
    }
}
