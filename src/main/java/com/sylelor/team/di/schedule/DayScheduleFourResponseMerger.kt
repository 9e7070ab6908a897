/*
 * Writes the four fetched parts into the shared accumulated schedule in scheduleRef and returns
 * that updated schedule.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.models.Member
import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

internal class DayScheduleFourResponseMerger(
    private val scheduleRef: Ref.ObjectRef<ScheduleData>
) : (ScheduleWrapper?, List<ScheduleSettings>?, List<Member>?, JobTitleResponse?) -> ScheduleData {

    override fun invoke(
        scheduleWrapper: ScheduleWrapper?,
        shifts: List<ScheduleSettings>?,
        teamMembers: List<Member>?,
        jobTitleResponse: JobTitleResponse?
    ): ScheduleData {
        // Copying from the current ref keeps unlisted fields such as the remote clocks. Null
        // shifts or job titles are stored as null, but null team members become an empty list.
        scheduleRef.element = scheduleRef.element.copy(
            scheduleWrapper = scheduleWrapper,
            jobTitleResponse = jobTitleResponse,
            brandsScheduleSettings = shifts,
            teamMembers = teamMembers ?: emptyList()
        )
        return scheduleRef.element
    }
}
