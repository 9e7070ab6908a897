/*
 * Every value reaches the mediator, but only a successful response with non-null data reaches the
 * cache.
 */
package com.sylelor.team.di.schedule

import androidx.lifecycle.MediatorLiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.model.DaySchedule

/**
 * Publishes the response and caches the day schedule on success
 */
class LoadMyDayScheduleSuccessHandler(
    private val liveData: MediatorLiveData<Any?>,
    private val impl: ScheduleManagerImpl
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Publishing comes first, so observers also see failures and nulls; LiveData setValue must
        // run on the main thread.
        liveData.value = value
        (value as Response<*>?)?.let {
            if (it.isSuccess) {
                (it.data as DaySchedule?)?.let {
                    // The single schedule is wrapped in a one-element array; null data skips the
                    // cache entirely.
                    impl.scheduleCache.saveDaySchedules(arrayOf(it), true)
                }
            }
        }
    }
}
