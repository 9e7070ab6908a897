/*
 * Turns a requested day into sorted schedule shift items, published as LiveData. loadSchedule
 * pushes a (forceRefresh, time) pair into requests. The first switchMap fetches that day's data
 * and stores the refresh flag. The second switchMap then fetches lateness reasons with that flag,
 * sorts the shifts by start time and maps them. Each response gets a fresh LiveData that the Rx
 * result fills on the main thread.
 */
package com.sylelor.team.schedule.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.schedule.model.ShiftItemMapper
import com.sylelor.team.schedule.sort.ShiftStartTimeScheduleSorting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
class DayScheduleShiftsDataSource @Inject constructor(
    private val scheduleManager: ScheduleManager,
    private val shiftItemMapper: ShiftItemMapper
) {
    private val requests = MutableLiveData<Pair<Boolean, Long>>()
    /**
     * Set by the first switchMap and read by the second, so the lateness-reason fetch reuses the
     * refresh flag of the latest request.
     */
    private var forceRefresh = false

    private val scheduleResponse = requests.switchMap {
        forceRefresh = it.first
        scheduleManager.getDayLiveData(it.second, it.first)
    }

    private var shiftsDisposable: Disposable? = null

    val sortedShifts: LiveData<Response<*>> = scheduleResponse.switchMap {
        val data = MutableLiveData<Response<*>>()

        // Disposing the previous subscription stops an older, slower result from being delivered
        // after a newer response.
        shiftsDisposable?.dispose()

        shiftsDisposable = scheduleManager.getLatenessReasons2(forceRefresh)
            .map { reasonResponse ->
                it.map {
                    // Null data or null shifts become an empty list, so the mapper still runs.
                    val sortedShifts = sortByStartTime(it?.shifts ?: emptyList())
                    shiftItemMapper.mapToScheduleShiftItems(sortedShifts, reasonResponse.data?.latenessReasons ?: emptyList())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result: Response<*>? ->
                data.value = result
            }, {
                // Any Rx error is replaced by an error Response carrying no data.
                data.value = Response.error<Any>(null)
            })

        data
    }

    private fun sortByStartTime(shifts: List<ScheduleShift>): List<ScheduleShift> {
        return ShiftStartTimeScheduleSorting().sortShifts(shifts)
    }

    fun loadSchedule(time: Long, forceRefresh: Boolean) {
        // The pair order (forceRefresh, time) must match it.first and it.second in the switchMap
        // above.
        requests.value = Pair(forceRefresh, time)
    }
}
