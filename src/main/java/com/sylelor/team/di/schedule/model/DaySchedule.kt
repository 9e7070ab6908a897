/*
 * Holds one day's schedule: its date in milliseconds, status, shifts and optional schedule and
 * brand ids; shifts can be reassigned.
 */
package com.sylelor.team.di.schedule.model

import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.di.net.schedule.model.ScheduleStatus

data class DaySchedule(
        val scheduleId: Long?,
        val dateInMillis: Long,
        var shifts: List<ScheduleShift>,
        val scheduleStatus: ScheduleStatus,
        val brandId: Long?
)
