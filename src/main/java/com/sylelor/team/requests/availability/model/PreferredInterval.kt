/*
 * Holds one preferred-time span inside an available interval, with checks for overlap order and
 * for unset times. fromIntervalItem copies an item's id and times and leaves the state at its
 * PREFERRED_TIME default.
 */
package com.sylelor.team.requests.availability.model

import com.sylelor.team.di.net.attendance.model.IntervalState

import java.io.Serializable

/** Represents a preferred interval item on the my availability view. */
data class PreferredInterval(
  val id: Long,
  val startTime: IntervalTime = IntervalTime.unset(),
  val endTime: IntervalTime = IntervalTime.unset(),
  val state: IntervalState = IntervalState.PREFERRED_TIME,
) : Serializable {

  fun endsAfterStartOf(other: PreferredInterval): Boolean = endTime.isAtOrAfter(other.startTime)

  /**
   * True if either end still holds the -1/-1 unset pair.
   */
  fun hasUnsetTime(): Boolean = startTime.isUnset() || endTime.isUnset()

  val startTimeValue: IntervalTime get() = startTime
  val endTimeValue: IntervalTime get() = endTime
  val idValue: Long get() = id

  companion object {
    fun fromIntervalItem(intervalItem: IntervalItem): PreferredInterval = PreferredInterval(
      id = intervalItem.id,
      startTime = intervalItem.startTime,
      endTime = intervalItem.endTime,
    )
  }
}
