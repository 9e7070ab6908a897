/*
 * Merges the schedule wrapper and schedule settings responses into one schedule response, storing
 * both in the shared holder.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.models.ScheduleSettings
import com.sylelor.team.di.net.schedule.model.ScheduleWrapper
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

class CombineMyDayScheduleAndSettings(private val ref: Ref.ObjectRef<ScheduleData>) :
    (Response<ScheduleWrapper>?, Response<List<ScheduleSettings>>) -> Response<ScheduleData> {
    /**
     * The schedule response must be non-null: the !! throws NullPointerException before combine
     * runs, even though the parameter type allows null.
     */
    override fun invoke(response: Response<ScheduleWrapper>?, usersRer: Response<List<ScheduleSettings>>) =
        Response.combine(
            response!!,
            usersRer,
            UpdateMyDayScheduleAndSettings(ref),
            MyDayFirstApiErrorSchedules()
        )
}
