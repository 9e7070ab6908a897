/*
 * Marks a date with no shifts; its id defaults to the shift date.
 */
package com.sylelor.team.schedule.ui.week

data class DayWithoutShifts(override val shiftDateInMillis: Long,
                            override val dateInMillis: Long,
                            override val id: Long = shiftDateInMillis) :
        WeekShiftItem(id, shiftDateInMillis, dateInMillis)
