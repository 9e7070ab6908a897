/*
 * Holds state shared across the checklist pages: the selected date, per-day counts reported by the
 * pages, and which days in a month have checklists for the calendar. loadMonth turns a day into a
 * first-to-last-day string range. calendarCounts reacts to that range with a manager query. Pages
 * report counts through onCountLoaded and failures through postError, and the result reaches
 * countData and errors. reload emits reload and refresh events and then forces the current month
 * to load again.
 */
package com.sylelor.team.logbook.checklists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.logbook.checkList.CheckListManager
import com.sylelor.team.di.net.model.errors.ApiError
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.SharedEvent
import com.sylelor.team.utils.extensions.firstDayOfMonth
import com.sylelor.team.utils.extensions.lastDayOfMonth
import com.sylelor.team.utils.extensions.startOfDay
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.joda.time.LocalDate

import javax.inject.Inject
@HiltViewModel
class ChecklistsViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val checkListManager: CheckListManager
) : ViewModel() {

    private val errorEvents = MutableLiveData<Event<Pair<Int, ApiError?>>>()
    val errors: LiveData<Event<Pair<Int, ApiError?>>> = errorEvents

    private val selectedDateLive = MutableLiveData<Date>()
    val selectedDateData: LiveData<Date> = selectedDateLive

    private val countLive = MutableLiveData<Int>()
    val countData: LiveData<Int> = countLive

    private val reloadEvents = MutableLiveData<SharedEvent<Unit>>()
    val reloadData: LiveData<SharedEvent<Unit>> = reloadEvents

    private val scrollEvents = MutableLiveData<Event<Boolean>>()
    val scrollData: LiveData<Event<Boolean>> = scrollEvents

    private val monthRange = MutableLiveData<Pair<String, String>>()
    /**
     * Emits the distinct epoch-millis of each day in the range that has at least one checklist,
     * parsed from "yyyy-MM-dd" strings. A response without data gives an empty list.
     */
    val calendarCounts = monthRange.switchMap { range ->
        val start = range.first
        val end = range.second
        checkListManager.getCheckListsForRange(start, end).map { response ->
            val list = response.data ?: emptyList()
            list.map { it.date }
                    .map { DatesUtil.parseDate(it, "yyyy-MM-dd").time }
                    .distinct()
        }
    }

    /**
     * Keys are start-of-day millis, so any time on the same day maps to one entry. The map is
     * never cleared, so counts from earlier months stay.
     */
    private val countsByDate = HashMap<Long, Int>()

    /**
     * Month of the last range request, used to skip requests for a month that is already loaded.
     */
    private var currentMonth: LocalDate? = null

    fun getCurrentCalendarDate(): Date {
        return DatesUtil.currentCalendarDate
    }

    private fun updateSelectedCount() {
        val selectedDate = selectedDateLive.value ?: return
        val key = selectedDate.startOfDay().time
        // Shows 0 until the page for the selected day has reported its count.
        countLive.value = countsByDate[key] ?: 0
    }

    fun loadMonth(dayOnMonth: LocalDate, forceRefresh: Boolean = false) {
        // Without forceRefresh, calling this with day 5 and then day 20 of the same month and year
        // returns early the second time.
        if (!forceRefresh && currentMonth?.let {
                    dayOnMonth.year == it.year && dayOnMonth.monthOfYear == it.monthOfYear
                } == true) {
            return
        }

        currentMonth = dayOnMonth
        val start = dayOnMonth.toDate().firstDayOfMonth()
        val end = dayOnMonth.toDate().lastDayOfMonth()
        // Both ends are formatted with a fixed English locale, so the query strings do not depend
        // on the device locale.
        monthRange.value = DatesUtil.formatDateWithLocale(start, "yyyy-MM-dd", Locale.ENGLISH) to
                DatesUtil.formatDateWithLocale(end, "yyyy-MM-dd", Locale.ENGLISH)
    }

    fun onScrolled(isScrolling: Boolean) {
        scrollEvents.value = Event(isScrolling)
    }

    fun reload() {
        reloadEvents.value = SharedEvent(Unit)
        refreshEvents.value = Event(Unit)
        currentMonth?.let {
            // Passing true skips the same-month check, so the calendar query runs again.
            loadMonth(it, true)
        }
    }

    fun onCountLoaded(date: Date, count: Int) {
        countsByDate[date.startOfDay().time] = count
        // Requires selectDate to have been called first, since the !! throws while no date is
        // selected.
        if (DatesUtil.isSameDayBoolean(date, selectedDateLive.value!!)) {
            countLive.value = count
        } else {
            // The count belongs to another day, so the selected day's cached value (or 0) is
            // published again.
            updateSelectedCount()
        }
    }

    fun postError(position: Int, apiError: ApiError?) {
        // The position tells observers which pager page the error came from.
        errorEvents.value = Event(position to apiError)
    }

    fun selectDate(date: Date) {
        selectedDateLive.value = date
        updateSelectedCount()
    }

    private val refreshEvents = MutableLiveData<Event<Unit>>()
    val refreshData: LiveData<Event<Unit>> = refreshEvents
}
