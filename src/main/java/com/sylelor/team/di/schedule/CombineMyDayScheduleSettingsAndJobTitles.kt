/*
 * Merges the schedule, schedule settings and job title responses into one schedule response. The
 * updater writes all three into the shared holder, and the three-way picker returns the first
 * non-null error.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

class CombineMyDayScheduleSettingsAndJobTitles(private val ref: Ref.ObjectRef<ScheduleData>) :
    (Response<ScheduleWrapper>?, Response<List<ScheduleSettings>>, Response<JobTitleResponse>) -> Response<ScheduleData> {
    /**
     * A null schedule response throws NullPointerException at !! before any merging; the other two
     * responses are non-null by type.
     */
    override fun invoke(response: Response<ScheduleWrapper>?, usersRer: Response<List<ScheduleSettings>>, title: Response<JobTitleResponse>) =
        Response.combine(
            response!!,
            usersRer,
            title,
            UpdateMyDayScheduleSettingsAndJobTitles(ref),
            MyDayFirstOfThreeApiErrors()
        )
}
