/*
 * Stores a schedule wrapper and a schedule settings list in the shared holder and returns the new
 * value.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

/**
 * Updates the shared schedule data with the schedule and the list
 */
class UpdateMyWeekScheduleAndSettings(private val ref: Ref.ObjectRef<ScheduleData>) :
    (ScheduleWrapper?, List<ScheduleSettings>?) -> ScheduleData {
    override fun invoke(schedule: ScheduleWrapper?, teamMembers: List<ScheduleSettings>?): ScheduleData {
        // copy keeps every other field, such as the remote clocks, from ref.element; null
        // arguments are stored as-is and clear earlier values.
        ref.element = ref.element.copy(scheduleWrapper = schedule, brandsScheduleSettings = teamMembers)
        return ref.element
    }
}
