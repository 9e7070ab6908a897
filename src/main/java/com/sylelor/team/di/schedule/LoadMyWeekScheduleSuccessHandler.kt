/*
 * Every value reaches the mediator, and a successful response also stores its schedule list in the
 * cache, keyed by startDate.
 */
package com.sylelor.team.di.schedule

import androidx.lifecycle.MediatorLiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.model.DaySchedule

/**
 * Publishes the response and caches the week schedules on success
 */
class LoadMyWeekScheduleSuccessHandler(
    private val liveData: MediatorLiveData<Any?>,
    private val impl: ScheduleManagerImpl,
    private val startDate: Long
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Publishing comes first, so observers also see failures and nulls; LiveData setValue must
        // run on the main thread.
        liveData.value = value
        (value as Response<*>?)?.let {
            if (it.isSuccess) {
                (it.data as List<DaySchedule>?).let {
                    // Unlike the day handler, null data is not skipped: it becomes an empty list,
                    // so a success without data still calls saveWeekSchedules.
                    impl.scheduleCache.saveWeekSchedules(
                        startDate,
                        it ?: emptyList()
                    )
                }
            }
        }
    }
}
