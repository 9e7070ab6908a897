/*
 * The shared contract for schedule orderings: take shifts and return them reordered.
 */
package com.sylelor.team.schedule.sort

import com.sylelor.team.di.net.schedule.model.ScheduleShift

interface ScheduleSortingStrategy {

    fun sortShifts(shifts: List<ScheduleShift>): List<ScheduleShift>

}
