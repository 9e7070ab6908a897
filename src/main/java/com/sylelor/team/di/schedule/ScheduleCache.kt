package com.sylelor.team.di.schedule

import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.di.schedule.model.DaySchedule

// Stale time is the time for which cached data is considered up to date, before being considered stale
interface ScheduleCache {
    fun clear()

    /**
     * Only other users' day entries are cleared; current user, week and lateness caches stay.
     */
    fun clearOtherUserSchedules()

    /**
     * Clears everything except other users' day entries.
     */
    fun clearSharedCaches()

    /**
     * The dateInMillis key must match the start-of-day value used when saving, or the lookup
     * misses.
     */
    fun getDaySchedule(dateInMillis: Long, forCurrentUser: Boolean = false): DaySchedule?

    fun getLatenessReasons(brandId: Long): List<*>

    fun getShiftById(shiftId: Long): ScheduleShift?

    fun getWeekSchedules(weekStartDay: Long): List<DaySchedule>?

    fun saveDaySchedules(daySchedules: Array<DaySchedule>, forCurrentUser: Boolean = false)

    fun saveLatenessReasons(businessId: Long, latenessReasons: List<*>)

    fun saveWeekSchedules(
        weekStartDay: Long,
        daySchedules: List<DaySchedule>,
    )
}
