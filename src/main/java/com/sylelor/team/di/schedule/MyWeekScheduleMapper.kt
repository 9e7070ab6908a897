package com.sylelor.team.di.schedule

import com.sylelor.team.di.schedule.model.DaySchedule
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

/**
 * Maps the values from previously combined results
 * as a list of day schedules
 */
class MyWeekScheduleMapper(private val impl: ScheduleManagerImpl, private val ref: Ref.ObjectRef<ScheduleData>) :
    (ScheduleData?) -> List<DaySchedule> {
    /**
     * Ignores its argument and reads the shared ref, returning every mapped day schedule in the
     * map's order.
     */
    override fun invoke(data: ScheduleData?) =
        impl.mapSchedulesByDay(ref.element).values.toList()
}
