package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

class CombineMyDaySchedules2(private val ref: Ref.ObjectRef<ScheduleData>) :
    (Response?, Response) -> Response {
    /**
     * The first response is forced non-null and throws if it is null; the first error wins.
     */
    override fun invoke(response: Response?, usersRer: Response) =
        Response.combine(
            response!!,
            usersRer,
            UpdateMyDayScheduleData2(ref),
            MyDayFirstApiErrorSchedules()
        )
}
