/*
 * Sealed base for week list rows, giving each an id and two timestamps.
 */
package com.sylelor.team.schedule.ui.week

sealed class WeekShiftItem(open val id: Long, open val shiftDateInMillis: Long, open val dateInMillis: Long)
