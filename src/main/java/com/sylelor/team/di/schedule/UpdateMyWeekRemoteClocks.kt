/*
 * Writes a remote clocks result into the shared schedule holder and returns the new value.
 */
package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.lpmaggregator.model.remoteclock.AvailableRemoteClocksResponse
import com.sylelor.team.di.schedule.model.ScheduleData
import kotlin.jvm.internal.Ref

/**
 * Updates the shared schedule data with the remote clocks
 */
class UpdateMyWeekRemoteClocks(private val ref: Ref.ObjectRef<ScheduleData>) :
    (ScheduleData?, AvailableRemoteClocksResponse?) -> ScheduleData {
    override fun invoke(
        data: ScheduleData?,
        remoteClocks: AvailableRemoteClocksResponse?
    ): ScheduleData {
        // The copy is built from ref.element, not from data, so fields set earlier on the same
        // holder are kept; a null remoteClocks clears the field.
        ref.element = ref.element.copy(availableRemoteClocksResponse = remoteClocks)
        return ref.element
    }
}
