/*
 * Publishes each day-schedule response to the LiveData. Then, if the response succeeded and
 * carried a schedule, the manager's schedule cache saves it.
 */
package com.sylelor.team.di.schedule

import androidx.lifecycle.MediatorLiveData
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.model.DaySchedule

internal class DayScheduleSuccessHandler(
    private val liveData: MediatorLiveData<Response<DaySchedule>?>,
    private val manager: ScheduleManagerImpl
) : (Response<DaySchedule>?) -> Unit {

    override fun invoke(response: Response<DaySchedule>?) {
        liveData.value = response
        if (response != null && response.isSuccess) {
            val schedule = response.data
            if (schedule != null) {
                // The single schedule is wrapped in a one-element array to fit the cache's batch
                // save.
                manager.scheduleCache.saveDaySchedules(arrayOf(schedule))
            }
        }
    }
}
