/*
 * Keeps a one-week cursor for availability intervals, with its week and month titles and the
 * loading and empty state for the screen. init must set firstDayOfWeek before calling updateWeek,
 * because building the week label reads that value with !!. nextWeek, previousWeek and selectDate
 * each move the cursor, refresh the titles, raise loadingState and then fetch. The fetch drops
 * preferred-time intervals, groups the rest by day and pads each empty day with a placeholder. It
 * then posts them in brandWeek order, while an error clears progress and loading instead.
 */
package com.sylelor.team.requests.availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.availability.AvailabilityManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.IntervalState
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.WeekDay
import com.sylelor.team.requests.availability.model.IntervalItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class MyAvailabilityRequestsViewModel @Inject constructor(
    private val availabilityManager: AvailabilityManager,
    private val brandsManager: BrandsManager
) : DisposableViewModel() {

    /**
     * Read once at construction; it decides which days appear in fetched results and in what
     * order, and with no selected brand it is empty.
     */
    private val brandWeek = brandsManager.getSelectedBrand()?.brandWeek ?: emptyList()

    private var currentDate: Calendar = Calendar.getInstance()
    /**
     * Assigned by updateWeek, which init calls, as six days after the given date, not aligned to
     * firstDayOfWeek.
     */
    lateinit var weekEnd: Calendar

    private val responses = MutableLiveData<Response<List<IntervalItem>>>()
    val responsesData: MutableLiveData<Response<List<IntervalItem>>> = responses

    private val weekTitle = MutableLiveData<String>()
    val weekTitleLive: LiveData<String> = weekTitle

    private val monthTitle = MutableLiveData<String>()
    val monthTitleLive: LiveData<String> = monthTitle

    private val swipeRefreshingState = MutableLiveData<Boolean>()
    val swipeRefreshingStateLive: LiveData<Boolean> = swipeRefreshingState
    private var swipeRefreshing = false

    private val progressVisible = MutableLiveData<Boolean>()
    val progressVisibleLive: LiveData<Boolean> = progressVisible

    private val loadingState = MutableLiveData<Boolean>()
    val loadingStateLive: LiveData<Boolean> = loadingState

    /**
     * True only when a response carries a non-null empty list; a null response or null data gives
     * false.
     */
    val isEmptyLive: LiveData<Boolean> = responsesData.map {
        return@map it?.data?.isEmpty() ?: false
    }

    private val firstDayOfWeek = MutableLiveData<Int>()
    val firstDayOfWeekLive: LiveData<Int> = firstDayOfWeek

    init {
        showProgress()
        firstDayOfWeek.value = brandsManager.getSelectedBrand()?.firstDayOfWeek
        updateWeek(Calendar.getInstance())
    }

    private fun buildWeekLabel(): String {
        // The first and last entries of the returned list are used as the bounds of the week.
        val weeks = DatesUtil.getWeekDates(currentDate.timeInMillis, firstDayOfWeek.value!!)
        val startDate: Calendar = Calendar.getInstance()
        startDate.timeInMillis = weeks.first()
        val endDate: Calendar = Calendar.getInstance()
        endDate.timeInMillis = weeks.last()
        // Within one month and year, the end shows only its day number after the dash.
        if (startDate.get(Calendar.MONTH) == endDate.get(Calendar.MONTH)
            && startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)) {
            return String.format("%s - %s",
                DatesUtil.formatDate(Date(weeks.first()), "MMM d"),
                endDate.get(Calendar.DAY_OF_MONTH))
        }
        // Across a year boundary, both ends are formatted with their year.
        if (startDate.get(Calendar.YEAR) != endDate.get(Calendar.YEAR)) {
            return String.format("%s - %s",
                DatesUtil.formatDate(Date(weeks.first()),"MMM d yyy"),
                DatesUtil.formatDate(Date(weeks.last()),"MMM d yyy"))
        }
        return String.format("%s - %s",
            DatesUtil.formatDate(Date(weeks.first()),"MMM d"),
            DatesUtil.formatDate(Date(weeks.last()),"MMM d"))
    }

    private fun updateWeek(value: Calendar) {
        currentDate = value
        updateMonthTitle(value.getTime())
        val lastDayOfWeek = value.clone() as Calendar
        // A lenient Calendar rolls the overflow into the next month, so day 28 of a 30-day month
        // plus 6 becomes day 4 of the following month.
        lastDayOfWeek.set(Calendar.DAY_OF_MONTH, lastDayOfWeek.get(Calendar.DAY_OF_MONTH) + 6)
        weekEnd = lastDayOfWeek

        weekTitle.value = buildWeekLabel()
    }

    private fun showProgress() {
        progressVisible.value = true
    }

    fun fetchAvailabilityRequests() {
        addLazyDisposable {
            // The start date sent is the cursor date itself, not the computed first day of its
            // week.
            availabilityManager.getAvailabilityIntervals(
                brandId = brandsManager.getSelectedBrandId(),
                startDate = DatesUtil.formatDate(currentDate.time, "yyyy-MM-dd")
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    var result = response
                    // Null or empty data is posted unchanged.
                    response.data?.let {
                        if (it.isNotEmpty()) {
                            val data =
                                it.filter { intervalItem -> intervalItem.state != IntervalState.PREFERRED_TIME }
                            val dataMap = data.groupBy { intervalItem -> intervalItem.day }
                                .toMutableMap()

                            // Days without intervals get a single empty placeholder item
                            enumValues<WeekDay>().forEach {
                                if (!dataMap.containsKey(it)) {
                                    dataMap.put(it, listOf(IntervalItem(day = it)))
                                }
                            }

                            // Built in brandWeek order; this list is posted below in place of
                            // the response's own.
                            val registeredDays = mutableListOf<IntervalItem>()
                            // Padding gave every WeekDay a key, so the lookup always finds a list
                            // for any day in brandWeek. Days not in brandWeek are dropped. For
                            // example, a seven-day brandWeek with two Monday intervals yields 2 +
                            // 6 placeholders = 8 items.
                            brandWeek.forEach { day ->
                                registeredDays.addAll(dataMap[day]!!)
                            }
                            // copy keeps the response's other fields and only replaces its list.
                            result = response.copy(data = registeredDays)
                        }
                    }
                    responses.value = result
                }, { e ->
                    e.printStackTrace()
                    // On error the last posted responses stay in place; only the progress and
                    // loading flags are lowered.
                    clearState()
                })
            }
    }

    fun nextWeek() {
        // Mutates currentDate in place before handing the same object to updateWeek. Day overflow
        // rolls into the next month, and only the hour is reset.
        currentDate.set(Calendar.DAY_OF_MONTH, currentDate.get(Calendar.DAY_OF_MONTH) + 7)
        currentDate.set(Calendar.HOUR_OF_DAY, 0)
        updateWeek(currentDate)
        loadingState.value = true
        fetchAvailabilityRequests()
    }

    fun previousWeek() {
        // Mirror of nextWeek, where a negative day rolls back into the previous month.
        currentDate.set(Calendar.DAY_OF_MONTH, currentDate.get(Calendar.DAY_OF_MONTH) - 7)
        currentDate.set(Calendar.HOUR_OF_DAY, 0)
        updateWeek(currentDate)
        loadingState.value = true
        fetchAvailabilityRequests()
    }

    fun clearState() {
        progressVisible.value = false
        loadingState.value = false
    }

    fun selectDate(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // The chosen date becomes the cursor, so the titles and the fetch follow it, not a week
        // start.
        updateWeek(calendar)
        loadingState.value = true
        fetchAvailabilityRequests()
        swipeRefreshingState.value = false
    }

    fun setSwipeRefreshing(value: Boolean) {
        swipeRefreshing = value
        swipeRefreshingState.value = value
    }

    // Expands the app bar when it is collapsed, collapses it otherwise
    fun onContentClicked(isAppBarCollapsed: Boolean) {
        swipeRefreshingState.value = isAppBarCollapsed
    }

    fun updateMonthTitle(monthDate: Date) {
        monthTitle.value = DatesUtil.formatDate(monthDate, "MMM, yyyy")
    }

    data class AvailabilityRequests(private val brandId: Long, private val startDate: String)
}
