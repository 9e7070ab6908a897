/*
 * Builds the team schedule for a requested day as sorted shift items in LiveData, with a sort
 * order that can change. loadSchedule stores the sort order and emits a (forceRefresh, time)
 * request. scheduleResponse then observes that day's shifts and records the refresh flag. The
 * response is combined with sortTrigger, so a sort change re-runs the mapping on the last response
 * without a new request. Each run disposes the previous Rx call, fetches lateness reasons, sorts
 * with the current sortBy and maps the result into a fresh LiveData.
 */
package com.sylelor.team.schedule.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.schedule.model.ShiftItemMapper
import com.sylelor.team.schedule.sort.EmployeeNameScheduleSorting
import com.sylelor.team.schedule.sort.ScheduleSortBy
import com.sylelor.team.schedule.sort.ShiftStartTimeScheduleSorting
import com.sylelor.team.utils.extensions.combine2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
class TeamScheduleShiftsDataSource @Inject constructor(
    private val scheduleManager: ScheduleManager,
    private val shiftItemMapper: ShiftItemMapper,
    private val brandsManager: BrandsManager
) {
    private val requests = MediatorLiveData<Pair<Boolean, Long>>()
    // Emits to re-sort the current shifts when the sort order changes
    private val sortTrigger = MutableLiveData(Unit)

    /**
     * Shared between the two switchMap stages: it keeps the last request's value, and setSortBy
     * reuses it.
     */
    private var forceRefresh = false
    /**
     * Read when the Rx map runs on the io thread, so the latest value at that moment decides the
     * order.
     */
    private var sortBy = ScheduleSortBy.SHIFT_START_TIME

    private val scheduleResponse = requests.switchMap {
        forceRefresh = it.first
        scheduleManager.observeDayShifts(it.second, it.first)
    }

    private var shiftsDisposable: Disposable? = null

    /**
     * The sortTrigger value is ignored; its emissions only cause the latest response to pass
     * through again.
     */
    val sortedShifts: LiveData<Response<*>> = scheduleResponse.combine2(sortTrigger) { response, _ ->
        response
    }.switchMap {
        val data = MutableLiveData<Response<*>>()

        // Disposing stops a stale fetch from filling a LiveData that is no longer observed.
        shiftsDisposable?.dispose()

        shiftsDisposable = scheduleManager.getLatenessReasons2(forceRefresh)
            .map { reasonResponse ->
                it.map {
                    val sortedShifts = sortWithStrategy(it?.shifts ?: emptyList(), sortBy)
                    shiftItemMapper.mapToShiftItems(sortedShifts, reasonResponse.data?.latenessReasons ?: emptyList())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                data.value = it
            }, {
                // Failures become an error Response with no data, not an exception.
                data.value = Response.error<Any>(null)
            })

        data
    }

    private fun sortWithStrategy(shifts: List<ScheduleShift>, sortBy: ScheduleSortBy): List<ScheduleShift> {
        // EMPLOYEE_NAME sorts by employee name and SHIFT_START_TIME by start time; a new sorter
        // instance is made per call.
        return when (sortBy) {
            ScheduleSortBy.EMPLOYEE_NAME -> EmployeeNameScheduleSorting()
            ScheduleSortBy.SHIFT_START_TIME -> ShiftStartTimeScheduleSorting()
        }.sortShifts(shifts)
    }

    fun loadSchedule(time: Long, sortBy: ScheduleSortBy, forceRefresh: Boolean) {
        // Assigned before the request is emitted, so the mapping triggered by this request uses
        // the new order.
        this.sortBy = sortBy
        requests.value = Pair(forceRefresh, time)
    }

    fun setSortBy(sortBy: ScheduleSortBy) {
        this.sortBy = sortBy
        // Emitting Unit re-runs the mapping with the stored response and the new sortBy, and does
        // not reload shifts.
        this.sortTrigger.value = Unit
    }
}
