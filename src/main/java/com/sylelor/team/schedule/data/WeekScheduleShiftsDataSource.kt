/*
 * Turns load requests into week shift items for display. load stores a (forceRefresh, time) pair
 * in input, and the first switchMap fetches day schedules for that time. The second switchMap
 * combines each schedule response with lateness reasons off the main thread, sorts each day's
 * shifts by start time and maps them to week items. The two switchMaps share lastForceRefresh and
 * lastTime, which the first writes before the second reads them. sortedShifts computes nothing
 * until it is observed, and dispose cancels pending sort work.
 */
package com.sylelor.team.schedule.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.di.schedule.model.DaySchedule
import com.sylelor.team.di.schedule.model.UnifiedScheduleDays
import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.schedule.model.ShiftItemMapper
import com.sylelor.team.schedule.sort.ShiftStartTimeScheduleSorting
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date

import javax.inject.Inject
class WeekScheduleShiftsDataSource @Inject constructor(
    private val scheduleManager: ScheduleManager,
    private val shiftItemMapper: ShiftItemMapper,
    private val brandsManager: BrandsManager
) {

    private var loadDisposable: Disposable? = null
    private var sortDisposable: Disposable? = null

    /**
     * Read once at construction; a null value falls back to Monday when mapping.
     */
    private var firstDayOfWeek: Int? = scheduleManager.getStartDayOfWeek(brandsManager.getBrands())

    private val input = MutableLiveData<Pair<Boolean, Long>>()

    private var lastForceRefresh: Boolean = false
    private var lastTime: Long? = null

    private val scheduleResponse : LiveData<Response<List<DaySchedule>>> =
        input.switchMap { (needsUpdate, time) ->
            lastForceRefresh = needsUpdate
            lastTime = time
            scheduleManager.observeDaySchedule(time, needsUpdate)
        }

    val sortedShifts: LiveData<Response<List<Any>>> =
        scheduleResponse.switchMap { inputResponse ->
            val liveData = MutableLiveData<Response<List<Any>>>()
            // Cancels the previous combine so an older schedule response cannot overwrite the
            // result of a newer one.
            sortDisposable?.dispose()

            // Passes the same force flag that the latest load used for the schedule.
            sortDisposable = scheduleManager.getLatenessReasons(lastForceRefresh)
                .map { latenessReasonResponse ->
                    inputResponse.map { schedules ->
                        val sortedSchedulesInnerShifts = schedules?.map {
                            val sortedShifts = sortByStartTime(it.shifts)
                            it.copy(shifts = sortedShifts)
                        }.orEmpty()

                        // Falls back to the current time when no load has set lastTime.
                        shiftItemMapper.mapToWeekShiftItems(
                            daySchedules = sortedSchedulesInnerShifts,
                            weekDate = lastTime ?: Date().time,
                            startDayOfWeek = firstDayOfWeek ?: UnifiedScheduleDays.MON.calenderDay,
                            latenessReasons = latenessReasonResponse.data?.latenessReasons.orEmpty()
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        liveData.value = it
                    },
                    {
                        // Any failure is emitted as an error Response with a null payload instead
                        // of propagating.
                        liveData.value = Response.error(null)
                    }
                )

            liveData
        }

    private fun sortByStartTime(shifts: List<ScheduleShift>) =
        ShiftStartTimeScheduleSorting().sortShifts(shifts)

    fun dispose() {
        loadDisposable?.dispose()
        sortDisposable?.dispose()
    }

    fun load(time: Long, forceRefresh: Boolean) {
        // The pair order must match the (needsUpdate, time) destructuring in scheduleResponse.
        input.value = Pair(forceRefresh, time)
    }
}
