/*
 * Attaches the remote-clocks response to the accumulated schedule held in the shared scheduleRef
 * and returns that updated schedule.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

internal class DayScheduleClocksMerger(
    private val scheduleRef: Ref.ObjectRef<ScheduleData>
) : (ScheduleData?, AvailableRemoteClocksResponse?) -> ScheduleData {

    override fun invoke(
        scheduleData: ScheduleData?,
        availableRemoteClocksResponse: AvailableRemoteClocksResponse?
    ): ScheduleData {
        // The scheduleData argument is not read. Copying from the ref keeps fields set by earlier
        // merges, and a null clocks response stores null.
        scheduleRef.element = scheduleRef.element.copy(availableRemoteClocksResponse = availableRemoteClocksResponse)
        return scheduleRef.element
    }
}
