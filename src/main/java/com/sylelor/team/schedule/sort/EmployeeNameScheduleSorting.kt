/*
 * Orders shifts by position name, then by employee full name, both lowercased in the English
 * locale. Null names sort first. Each employee's shifts stay together, ordered by assignee start
 * date.
 */
package com.sylelor.team.schedule.sort

import com.sylelor.team.di.net.schedule.model.ScheduleShift
import java.util.Locale

class EmployeeNameScheduleSorting : ScheduleSortingStrategy {
    override fun sortShifts(shifts: List<ScheduleShift>): List<ScheduleShift> {
        return shifts.groupBy { it.position }
            .toList()
            .sortedBy { (position, _) -> position.name?.lowercase(Locale.ENGLISH) }
            .map { (_, positionShifts) ->
                positionShifts
                    .sortedBy { it.employee?.getFullName(it.brand.employeeSideNameDisplayMode)?.lowercase(Locale.ENGLISH) }
                    .groupBy { it.employee }
                    .values
                    .map { it.sortedBy { it.assigneeShift?.startDate } }
                    .flatten()
            }
            .flatten()
    }
}
