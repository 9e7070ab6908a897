package com.sylelor.team.di.schedule

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.net.schedule.model.ScheduleShift
import com.sylelor.team.di.schedule.model.DaySchedule
import javax.inject.Inject

/**
 *
 * Purpose: Cache manager for current user and other users' shifts
 * Provides implementation for manipulating and retrieving schedules based on current time
 *
 **/
class ScheduleCacheImpl @Inject constructor(
    private val authManager: AuthManager,
) : ScheduleCache {
    /**
     * Each map's key is a start-of-day or start-of-week time in millis; the Pair holds the insert
     * time first, then the cached value.
     */
    private val otherUserDays = hashMapOf<Long, Pair<Long, DaySchedule>>()
    private val currentUserDays = hashMapOf<Long, Pair<Long, DaySchedule>>()
    private val weekSchedules = hashMapOf<Long, Pair<Long, List<DaySchedule>>>()
    private val latenessReasons = hashMapOf<Long, List<*>>()

    /**
     * Long.MAX_VALUE means a difference of now minus an insert time can never exceed it, so
     * entries stay until cleared.
     */
    companion object {
        /**
         * In millis
         */
        private const val STALE_TIME = Long.MAX_VALUE
    }

    /**
     * Retrieves shift schedule for single day
     *
     * @param dateInMillis needs to represent the start of day
     *
     */
    override fun getDaySchedule(
        dateInMillis: Long,
        forCurrentUser: Boolean,
    ): DaySchedule? {
        val cacheMap = if (forCurrentUser) currentUserDays else otherUserDays

        return if (!cacheMap.containsKey(dateInMillis)) {
            null
        } else {
            // The double-bang is covered by the containsKey check just above on the same map.
            val (inserted, daySchedule) = cacheMap[dateInMillis]!!

            // With STALE_TIME at Long.MAX_VALUE this check never passes for an insert time in the
            // past, so entries never expire.
            if (System.currentTimeMillis() - inserted > STALE_TIME) {
                null
            } else {
                daySchedule
            }
        }
    }

    /**
     * Searches other users' days first, then the current user's days, then weeks; the first match
     * in that order is returned, so a shift held in several caches resolves to the other-user
     * copy.
     */
    override fun getShiftById(shiftId: Long): ScheduleShift? {
        val cachedSchedules: MutableList<ScheduleShift> =
            otherUserDays.values.filter {
                System.currentTimeMillis() - it.first <= STALE_TIME
            }.map {
                it.second.shifts
            }.flatten().toMutableList()

        cachedSchedules +=
            currentUserDays.values.filter {
                System.currentTimeMillis() - it.first <= STALE_TIME
            }.map {
                it.second.shifts
            }.flatten()

        cachedSchedules +=
            weekSchedules.values.filter {
                System.currentTimeMillis() - it.first <= STALE_TIME
            }.map {
                it.second.map { daySchedule ->
                    daySchedule.shifts
                }.flatten()
            }.flatten()

        return cachedSchedules.firstOrNull {
            // Shifts with no assigneeShift never match.
            it.assigneeShift?.id == shiftId
        }
    }

    override fun clear() {
        otherUserDays.clear()
        currentUserDays.clear()
        weekSchedules.clear()
        latenessReasons.clear()
    }

    /**
     * Retrieves schedule information for current user only.
     *
     * @param weekStartDay needs to represent the start of week in millis
     *
     */
    override fun getWeekSchedules(weekStartDay: Long): List<DaySchedule>? {
        return if (!weekSchedules.containsKey(weekStartDay)) {
            null
        } else {
            val (inserted, result) = weekSchedules[weekStartDay]!!

            if (System.currentTimeMillis() - inserted > STALE_TIME) {
                null
            } else {
                result
            }
        }
    }

    override fun clearOtherUserSchedules() {
        otherUserDays.clear()
    }

    /**
     * Both a missing key and a stored null give an empty list, never null.
     */
    override fun getLatenessReasons(brandId: Long): List<*> =
        if (!latenessReasons.containsKey(brandId)) {
            emptyList<Any>()
        } else {
            latenessReasons[brandId] ?: emptyList<Any>()
        }

    /**
     * Stores results of single or multiple schedule retrievals under given dates
     *
     * @param daySchedules contains schedules under different dates, each representing the start of day
     * @param forCurrentUser if this is result of query of only current user shifts
     *
     */
    override fun saveDaySchedules(
        daySchedules: Array<DaySchedule>,
        forCurrentUser: Boolean,
    ) {
        if (forCurrentUser) {
            cacheDaySchedules(*daySchedules)
        } else {
            // Each day is stored whole for other users and also as a filtered copy in the current
            // user cache, so a query for all users also fills the current-user view.
            daySchedules.forEach { daySchedule ->
                otherUserDays[daySchedule.dateInMillis] = System.currentTimeMillis() to daySchedule
                // Reads the current user on every day; with no current user, only shifts whose
                // employee id is also null are kept for the current user.
                val currentUser = authManager.getCurrentUser()
                val currentUserDaySchedule =
                    DaySchedule(
                        scheduleId = daySchedule.scheduleId,
                        dateInMillis = daySchedule.dateInMillis,
                        scheduleStatus = daySchedule.scheduleStatus,
                        shifts =
                            daySchedule.shifts.filter {
                                it.employee?.id == currentUser?.teamId
                            },
                        brandId = daySchedule.brandId,
                    )
                // This replaces any earlier current-user entry for the same date.
                cacheDaySchedules(currentUserDaySchedule)
            }
        }
    }

    /**
     * Saves lateness reasons retrieved from API
     *
     * @param businessId for which lateness reasons are saved
     * @param latenessReasons from API
     *
     */
    override fun saveLatenessReasons(
        businessId: Long,
        latenessReasons: List<*>,
    ) {
        this.latenessReasons[businessId] = latenessReasons
    }

    /**
     * Other users' days are left in place here.
     */
    override fun clearSharedCaches() {
        currentUserDays.clear()
        weekSchedules.clear()
        latenessReasons.clear()
    }

    /**
     * Saves results of schedule week retrieval
     *
     * This should be used only for storing current user shifts
     *
     * @param weekStartDay needs to represent the start of week in millis
     *
     */
    override fun saveWeekSchedules(
        weekStartDay: Long,
        daySchedules: List<DaySchedule>,
    ) {
        // The week entry and each of its days get separate insert times, and the days also
        // overwrite matching current-user day entries.
        weekSchedules[weekStartDay] = System.currentTimeMillis() to daySchedules
        cacheDaySchedules(*daySchedules.toTypedArray())
    }

    private fun cacheDaySchedules(vararg daySchedules: DaySchedule) {
        daySchedules.forEach {
            currentUserDays[it.dateInMillis] = System.currentTimeMillis() to it
        }
    }
}
