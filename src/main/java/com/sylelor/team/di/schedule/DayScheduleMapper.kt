package com.sylelor.team.di.schedule

import com.sylelor.team.di.schedule.model.DaySchedule
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

/**
 * Ignores its argument and maps the shared accumulated data, so merges must have run before this.
 */
internal class DayScheduleMapper(
    private val manager: ScheduleManagerImpl,
    private val scheduleRef: Ref.ObjectRef<ScheduleData>
) : (ScheduleData?) -> DaySchedule {

    // Maps the accumulated schedule data rather than the passed value
    override fun invoke(data: ScheduleData?): DaySchedule = manager.mapSchedulesByDay(scheduleRef.element).values.first()
}
