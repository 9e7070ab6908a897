/*
 * Joins a schedule response with a job-titles response. DayScheduleJobTitlesMerger updates the
 * shared scheduleRef, and DayScheduleJobTitlesErrorPicker lets a schedule error win over a
 * job-titles error.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

internal class DayScheduleTwoResponseCombiner(
    private val scheduleRef: Ref.ObjectRef<ScheduleData>
) : (Response<ScheduleData>, Response<JobTitleResponse>) -> Response<ScheduleData> {

    override fun invoke(scheduleResp: Response<ScheduleData>, jobTitlesResp: Response<JobTitleResponse>): Response<ScheduleData> {
        return Response.combine(scheduleResp, jobTitlesResp, DayScheduleJobTitlesMerger(scheduleRef), DayScheduleJobTitlesErrorPicker)
    }
}
