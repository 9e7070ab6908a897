/*
 * Wraps one numbered week of availability rows converted from an AvailabilityWeek. Its equality,
 * hashing and text are based on the week number and the row list.
 */
package com.sylelor.team.requests.availability.model

import com.sylelor.team.di.net.attendance.model.AvailabilityWeek

import java.io.Serializable

/** Represents a week of availability intervals. */
class WeekItem(
  val weekNumber: Int,
  val intervals: List<IntervalItem>,
) : Serializable {

  companion object {
    /**
     * Each interval is converted with the whole week's list as its siblings, so available rows
     * pick up their same-day preferred spans. View mode stays false, so times and days are read in
     * the plain, non-view format.
     */
    fun fromAvailabilityWeek(week: AvailabilityWeek): WeekItem = WeekItem(
      weekNumber = week.weekNumber,
      intervals = week.intervals.map { interval ->
        IntervalItem.fromInterval(interval = interval, intervals = week.intervals)
      },
    )
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WeekItem) return false

    if (weekNumber != other.weekNumber) return false
    if (intervals != other.intervals) return false

    return true
  }

  override fun hashCode(): Int {
    var result = weekNumber.hashCode()
    result = 31 * result + intervals.hashCode()
    return result
  }

  override fun toString(): String {
    return "WeekItem(weekNumber=$weekNumber, intervals=$intervals)"
  }
}
