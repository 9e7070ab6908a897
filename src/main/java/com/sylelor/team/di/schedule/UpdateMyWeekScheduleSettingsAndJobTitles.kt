/*
 * Stores the schedule wrapper, schedule settings and job title results in the shared holder,
 * replacing ref.element with a copy and returning it.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

/**
 * Updates the shared schedule data with the schedule, the list and the job title
 */
class UpdateMyWeekScheduleSettingsAndJobTitles(private val ref: Ref.ObjectRef<ScheduleData>) :
    (ScheduleWrapper?, List<ScheduleSettings>?, JobTitleResponse?) -> ScheduleData {
    override fun invoke(
        schedule: ScheduleWrapper?,
        teamMembers: List<ScheduleSettings>?,
        title: JobTitleResponse?
    ): ScheduleData {
        // All three fields are replaced even when null, so a null argument clears a value set
        // earlier; every other field carries over from ref.element.
        ref.element = ref.element.copy(
            scheduleWrapper = schedule,
            brandsScheduleSettings = teamMembers,
            jobTitleResponse = title
        )
        // The returned value is the same instance just stored, so callers and later updaters on
        // this ref see identical data.
        return ref.element
    }
}
