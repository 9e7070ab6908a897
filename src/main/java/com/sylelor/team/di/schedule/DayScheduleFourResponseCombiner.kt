/*
 * Combines schedule, shift-settings, team-member and job-title responses into one ScheduleData
 * response. DayScheduleFourResponseMerger builds the data and DayScheduleFourErrorsPicker chooses
 * the reported error.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.models.Member
import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

internal class DayScheduleFourResponseCombiner(
    private val scheduleRef: Ref.ObjectRef<ScheduleData>
) : (Response<ScheduleWrapper>?, Response<List<ScheduleSettings>>, Response<List<Member>>?, Response<JobTitleResponse>) -> Response<ScheduleData> {

    override fun invoke(
        scheduleResp: Response<ScheduleWrapper>?,
        shiftsResp: Response<List<ScheduleSettings>>,
        teamMembersResp: Response<List<Member>>?,
        jobTitlesResp: Response<JobTitleResponse>
    ): Response<ScheduleData> {
        // Callers must pass non-null schedule and team-member responses: the !! casts throw
        // NullPointerException before combining. shiftsResp and jobTitlesResp are non-null by
        // type.
        return Response.combine(
            scheduleResp!!,
            shiftsResp,
            teamMembersResp!!,
            jobTitlesResp,
            DayScheduleFourResponseMerger(scheduleRef),
            DayScheduleFourErrorsPicker
        )
    }
}
