/*
 * Groups shifts by position, sorted by lowercase position name, and orders each group by assignee
 * start date. Regrouping by employee places each employee's later shifts right after their
 * earliest one.
 */
package com.sylelor.team.schedule.sort

import com.sylelor.team.di.net.schedule.model.ScheduleShift
import java.util.Locale

class ShiftStartTimeScheduleSorting : ScheduleSortingStrategy {

    override fun sortShifts(shifts: List<ScheduleShift>): List<ScheduleShift> {
        return shifts.groupBy { it.position }
            .toList()
            .sortedBy { (position, _) -> position.name?.lowercase(Locale.ENGLISH) }
            .map { (_, positionShifts) ->
                positionShifts.sortedBy { it.assigneeShift?.startDate }
                    .groupBy { it.employee }
                    .values
                    .flatten()
            }
            .flatten()
    }

}
