package com.sylelor.team.di.schedule

import com.sylelor.team.di.schedule.model.DaySchedule
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

/**
 * Maps the values from previously combined results
 * as one day schedule
 */
class MyDayScheduleMapper(private val impl: ScheduleManagerImpl, private val ref: Ref.ObjectRef<ScheduleData>) :
    (ScheduleData?) -> DaySchedule {
    /**
     * Ignores its argument and reads the shared ref; first() throws if the mapped schedules are
     * empty.
     */
    override fun invoke(data: ScheduleData?) =
        impl.mapSchedulesByDay(ref.element).values.first()
}
