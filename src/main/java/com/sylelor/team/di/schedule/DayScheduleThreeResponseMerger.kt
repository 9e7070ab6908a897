/*
 * Copies the schedule wrapper, shift settings and team members into the shared schedule in
 * scheduleRef and returns it.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.models.Member
import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

internal class DayScheduleThreeResponseMerger(
    private val scheduleRef: Ref.ObjectRef<ScheduleData>
) : (ScheduleWrapper?, List<ScheduleSettings>?, List<Member>?) -> ScheduleData {

    override fun invoke(
        scheduleWrapper: ScheduleWrapper?,
        shifts: List<ScheduleSettings>?,
        teamMembers: List<Member>?
    ): ScheduleData {
        // Copying from the ref keeps job titles and clocks set elsewhere. A null team list is
        // stored as empty, while null shifts stay null.
        scheduleRef.element = scheduleRef.element.copy(
            scheduleWrapper = scheduleWrapper,
            brandsScheduleSettings = shifts,
            teamMembers = teamMembers ?: emptyList()
        )
        return scheduleRef.element
    }
}
