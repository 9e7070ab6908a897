/*
 * Sets the job-title response on the shared schedule in scheduleRef and returns it. The data
 * argument is not read, and a null response stores null.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.schedule.model.JobTitleResponse
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

internal class DayScheduleJobTitlesMerger(
    private val scheduleRef: Ref.ObjectRef<ScheduleData>
) : (ScheduleData?, JobTitleResponse?) -> ScheduleData {

    override fun invoke(data: ScheduleData?, response: JobTitleResponse?): ScheduleData {
        scheduleRef.element = scheduleRef.element.copy(jobTitleResponse = response)
        return scheduleRef.element
    }
}
