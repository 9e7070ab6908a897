/*
 * Merges a schedule response with a remote clocks response into one schedule response, writing the
 * clocks into the shared holder.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

class CombineMyDayClocks(private val ref: Ref.ObjectRef<ScheduleData>) :
    (Response<ScheduleData>, Response<AvailableRemoteClocksResponse>) -> Response<ScheduleData> {
    /**
     * Response.combine gets both responses, an updater that writes into the same ref this class
     * holds, and a picker that returns its first non-null error argument.
     */
    override fun invoke(response: Response<ScheduleData>, clocksResponse: Response<AvailableRemoteClocksResponse>) =
        Response.combine(
            response,
            clocksResponse,
            UpdateMyDayRemoteClocks(ref),
            MyDayFirstApiError()
        )
}
