/*
 * Joins a schedule response with an available-remote-clocks response into one schedule response.
 * DayScheduleClocksMerger merges the data and DayScheduleClocksErrorPicker chooses the error.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

internal class DayScheduleClocksCombiner(
    private val scheduleRef: Ref.ObjectRef<ScheduleData>
) : (Response<ScheduleData>, Response<AvailableRemoteClocksResponse>) -> Response<ScheduleData> {

    override fun invoke(scheduleResp: Response<ScheduleData>, clocksResp: Response<AvailableRemoteClocksResponse>): Response<ScheduleData> {
        // Each call builds a new merger over the same scheduleRef, so merged data lands in the
        // shared accumulated schedule.
        return Response.combine(scheduleResp, clocksResp, DayScheduleClocksMerger(scheduleRef), DayScheduleClocksErrorPicker)
    }
}
