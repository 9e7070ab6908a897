/*
 * Holds the state shared across the my-tasks screen: the selected date, the task count shown for
 * it, the active filter count and the days of the shown month that have tasks. loadMonth turns a
 * day into a first-to-last-day range of "yyyy-MM-dd" strings. Setting that range drives
 * tasksCalendar through switchMap, which fetches the calendar and converts each entry to epoch
 * milliseconds. Day counts reported by onDayCountLoaded are cached by start of day, so changing
 * the date can show a count without a new request. Brand, task and filter changes go out as
 * events, and the first two also refetch the current month.
 */
package com.sylelor.team.logbook.mytasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.logbook.tasks.TasksManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.logbook.mytasks.filter.MyTasksFilters
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.SharedEvent
import com.sylelor.team.utils.extensions.firstDayOfMonth
import com.sylelor.team.utils.extensions.lastDayOfMonth
import com.sylelor.team.utils.extensions.startOfDay
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.joda.time.LocalDate

@HiltViewModel
class MyTasksViewModel @Inject constructor(private val tasksFilters: MyTasksFilters,
                                           private val tasksManager: TasksManager,
                                           private val brandsManager: BrandsManager) :
    ViewModel() {

    /**
     * The month last requested by loadMonth, used to skip repeat loads and to refetch after brand
     * or task changes; while it is null those refetches do nothing.
     */
    private var lastDayOnMonth: LocalDate? = null

    private val _apiError = MutableLiveData<Event<Pair<Int, ApiError?>>>()
    val apiError: LiveData<Event<Pair<Int, ApiError?>>> = _apiError

    private val _filtersCount = MutableLiveData<Int?>()
    val filtersCount: LiveData<Int?> = _filtersCount

    private val _selectedDate = MutableLiveData<Date>()
    val selectedDate: LiveData<Date> = _selectedDate

    private val _dayCount = MutableLiveData<Int>()
    val dayCount: LiveData<Int> = _dayCount

    private val _filtersUpdated = MutableLiveData<SharedEvent<Unit>>()
    val filtersUpdated: LiveData<SharedEvent<Unit>> = _filtersUpdated

    private val _sharedBrandChange = MutableLiveData<SharedEvent<Unit>>()
    val sharedBrandChange: LiveData<SharedEvent<Unit>> = _sharedBrandChange

    private val _brandChange = MutableLiveData<Event<Unit>>()
    val brandChange: LiveData<Event<Unit>> = _brandChange

    private val _dateRange = MutableLiveData<Pair<String, String>>()
    /**
     * switchMap drops the previous calendar source whenever the range changes, so only the latest
     * month's response reaches observers; null data gives an empty list.
     */
    val tasksCalendar: LiveData<List<Long>> = _dateRange.switchMap {
        tasksManager.getTasksCalendar(it.first, it.second).map { tasksCalendarResponse ->
            (tasksCalendarResponse.data ?: emptyList()).map { calendarItem ->
                DatesUtil.parseDate(calendarItem.date, "yyyy-MM-dd").time
            }.toList()
        }
    }

    /**
     * Keyed by startOfDay milliseconds, so any time within a day maps to the same entry.
     */
    private val countsByDay = HashMap<Long, Int>()

    private val _scrolling = MutableLiveData<Event<Boolean>>()
    val scrolling: LiveData<Event<Boolean>> = _scrolling

    init {
        // The badge count starts from the filters already stored.
        setFiltersCount(tasksFilters.countFilters())
    }

    private fun setFiltersCount(filtersCount: Int) {
        _filtersCount.value = filtersCount
    }

    private fun updateDayCount() {
        // Does nothing while no date is selected; a day with no cached count shows 0.
        _selectedDate.value?.startOfDay()?.time?.let { dayTime ->
            _dayCount.value = countsByDay[dayTime] ?: 0
        }
    }

    fun loadMonth(dayOnMonth: LocalDate, forceRefresh: Boolean = false) {
        // The same month of the same year is skipped unless forceRefresh is set.
        if (!forceRefresh && lastDayOnMonth != null && dayOnMonth.monthOfYear == lastDayOnMonth?.monthOfYear &&
            dayOnMonth.year == lastDayOnMonth?.year) {
            return
        }
        lastDayOnMonth = dayOnMonth
        // Both bounds come from the same day's month, so the range always spans one whole calendar
        // month.
        _dateRange.value = Pair(DatesUtil.formatDateWithLocale(dayOnMonth.toDate().firstDayOfMonth(),
            "yyyy-MM-dd", Locale.ENGLISH),
            DatesUtil.formatDateWithLocale(dayOnMonth.toDate().lastDayOfMonth(), "yyyy-MM-dd", Locale.ENGLISH))
    }

    fun onBrandChanged() {
        // Emits on both streams, then refetches the month with forceRefresh so the same-month
        // check does not skip it.
        _sharedBrandChange.value = SharedEvent(Unit)
        _brandChange.value = Event(Unit)
        lastDayOnMonth?.let { loadMonth(it, forceRefresh = true) }
    }

    fun onApiError(position: Int, apiError: ApiError?) {
        _apiError.value = Event(Pair(position, apiError))
    }

    fun onDateSelected(date: Date) {
        _selectedDate.value = date
        updateDayCount()
    }

    fun onDayCountLoaded(date: Date, count: Int) {
        // Update cache
        countsByDay[date.startOfDay().time] = count

        // Force-unwraps the selected date, so onDateSelected must run before any count is
        // reported. A count for another day is only cached, and the shown value is refreshed from
        // the cache.
        if (DatesUtil.isSameDayBoolean(date, _selectedDate.value!!)) {
            _dayCount.value = count
        } else {
            updateDayCount()
        }
    }

    fun currentDate(): Date = DatesUtil.currentCalendarDate

    fun employeeSideNameDisplayMode(): EmployeeSideNameDisplayMode {
        // Falls back to first name then last name when no brand is selected or the brand has no
        // mode.
        return brandsManager.getSelectedBrand()?.employeeSideNameDisplayMode
            ?: EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
    }

    fun onScrollingChanged(isScrolling: Boolean) {
        _scrolling.value = Event(isScrolling)
    }

    private val _tasksChanged = MutableLiveData<Event<Unit>>()
    val tasksChanged: LiveData<Event<Unit>> = _tasksChanged

    // Pages reload through the shared event and the month marks are refetched.
    fun notifyTasksChanged() {
        _sharedBrandChange.value = SharedEvent(Unit)
        _tasksChanged.value = Event(Unit)
        lastDayOnMonth?.let { loadMonth(it, forceRefresh = true) }
    }

    fun onFiltersChanged() {
        // Only updates the count and emits filtersUpdated; nothing is reloaded here.
        setFiltersCount(tasksFilters.countFilters())
        _filtersUpdated.value = SharedEvent(Unit)
    }
}
