/*
 * Builds the availability view's interval rows from network Interval records, and offers state
 * checks and comparisons on them. fromInterval reads each record's weekday and its start and end
 * times in one of two text formats, chosen by isMyAvailabilityView. For an available interval, it
 * also scans the sibling records for same-day preferred-time records that fit inside it and
 * attaches them as PreferredInterval entries. matchesBusinessDay is a separate helper that tests
 * whether a start/end pair lines up with a BusinessDay's opening and closing times.
 */
package com.sylelor.team.requests.availability.model

import com.sylelor.team.di.net.attendance.model.Interval
import com.sylelor.team.di.net.attendance.model.IntervalState
import com.sylelor.team.models.BusinessDay
import com.sylelor.team.models.WeekDay
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.extensions.formatDateWithLocale

import java.io.Serializable
import java.util.Calendar
import java.util.Locale

/** Represents a single interval on the my availability view. */
data class IntervalItem(
  val id: Long = 0L,
  val isAllDay: Boolean = false,
  var day: WeekDay? = null,
  var startTime: IntervalTime = IntervalTime(-1, -1),
  var endTime: IntervalTime = IntervalTime(-1, -1),
  var state: IntervalState? = IntervalState.AVAILABLE,
  var isOverlap: Boolean = false,
  val isSystemCalculated: Boolean = false,
  val preferredIntervals: List<PreferredInterval> = emptyList(),
) : Serializable {

  val hasPreferredIntervals: Boolean
    get() = preferredIntervals.isNotEmpty()

  fun isAvailable(): Boolean = state == IntervalState.AVAILABLE

  fun isSystemAllDay(): Boolean = isSystemCalculated && isAllDay

  fun isPreferredTime(): Boolean = state == IntervalState.PREFERRED_TIME

  fun isUnavailable(): Boolean = state == IntervalState.UNAVAILABLE

  /**
   * Compares hour first and then minute through IntervalTime.isAtOrAfter, so an end of 10:00
   * counts as reaching a start of 10:00.
   */
  fun endsAtOrAfter(other: IntervalItem): Boolean = endTime.isAtOrAfter(other.startTime)

  companion object {
    fun fromInterval(
      interval: Interval,
      intervals: List<Interval>? = null,
      isMyAvailabilityView: Boolean = false,
    ): IntervalItem {
      val id = interval.id
      val day = interval.getWeekDay(isMyAvailabilityView)
      val endTime = interval.endTime.parseTime(isMyAvailabilityView)
      val startTime = interval.startTime.parseTime(isMyAvailabilityView)
      val allDay = interval.isAllDay

      return IntervalItem(
        id = id,
        day = day,
        endTime = endTime,
        startTime = startTime,
        isAllDay = allDay,
        state = interval.state,
        preferredIntervals = intervals.takeIf {
          // Preferred intervals are gathered only when a sibling list is given and this record is
          // available; otherwise the list stays empty.
          interval.state == IntervalState.AVAILABLE
        }?.collectPreferredIntervals(
          interval,
          isMyAvailabilityView,
        ) ?: emptyList(),
      )
    }

    // A null or empty string yields the unset time (-1, -1). In view mode the text is parsed as a
    // full date and only its hour and minute are kept. Otherwise the hour is the text before the
    // first colon and the minute is the text after it, up to a space, so "14:05" gives 14 and 5.
    private fun String?.parseTime(isMyAvailabilityView: Boolean): IntervalTime = when {
      this.isNullOrEmpty() -> IntervalTime.unset()
      isMyAvailabilityView -> {
        val date = DatesUtil.parseDate(this, "MMM dd, yyyy HH:mm:ss")
        val calendar = Calendar.getInstance().apply {
          time = date
        }
        IntervalTime(
          hour = calendar.get(Calendar.HOUR_OF_DAY),
          minute = calendar.get(Calendar.MINUTE),
        )
      }
      else -> IntervalTime(
        hour = split(":")[0].toInt(),
        minute = split(":")[1].split(" ")[0].toInt(),
      )
    }

    private fun List<Interval>.collectPreferredIntervals(
      interval: Interval,
      isMyAvailabilityView: Boolean,
    ): List<PreferredInterval> {
      // Keeps only the preferred-time siblings whose weekday name equals the target interval's
      // weekday.
      val avoidIntervals = buildList {
        for (item in this@collectPreferredIntervals) {
          val itemDay = item.getWeekDay(isMyAvailabilityView).name
          val intervalDay = interval.getWeekDay(isMyAvailabilityView).name
          if (item.state == IntervalState.PREFERRED_TIME && itemDay == intervalDay) {
            add(item)
          }
        }
      }
      return buildList {
        val startTime = interval.startTime.parseTime(isMyAvailabilityView)
        val endTime = interval.endTime.parseTime(isMyAvailabilityView)
        for (preferredInterval in avoidIntervals) {
          val preferredEndTime = preferredInterval.endTime.parseTime(isMyAvailabilityView)
          val preferredStartTime = preferredInterval.startTime.parseTime(isMyAvailabilityView)
          // A preferred record is kept only when both its start and its end lie within the
          // target's range, inclusive. Inside 09:00–17:00, 10:00–12:00 is kept but 16:00–18:00 is
          // not. Unset times count as 0 seconds here.
          val isPreferredInterval =
            (startTime.totalSeconds <= preferredStartTime.totalSeconds &&
              preferredStartTime.totalSeconds <= endTime.totalSeconds) &&
              (startTime.totalSeconds <= preferredEndTime.totalSeconds &&
                preferredEndTime.totalSeconds <= endTime.totalSeconds)
          if (isPreferredInterval) {
            add(
              element = PreferredInterval(
                id = preferredInterval.id,
                startTime = preferredStartTime,
                endTime = preferredEndTime,
                state = IntervalState.PREFERRED_TIME,
              ),
            )
          }
        }
      }
    }

    // In view mode the weekday comes from the start date's English short day name, upper-cased, so
    // "Mon" becomes "MON". Otherwise the day string is used as it is. In both cases valueOf throws
    // if the text names no WeekDay constant.
    private fun Interval.getWeekDay(isMyAvailabilityView: Boolean): WeekDay = when {
      isMyAvailabilityView -> {
        val date = DatesUtil.parseDate(startTime, "MMM dd, yyyy HH:mm:ss")!!
        val day = date.formatDateWithLocale(format = "EEE", locale = Locale.ENGLISH)
        WeekDay.valueOf(day.uppercase())
      }
      else -> WeekDay.valueOf(day)
    }

    fun matchesBusinessDay(
      start: IntervalTime,
      end: IntervalTime,
      businessDay: BusinessDay?,
    ): Boolean {
      if (businessDay == null) return false
      // Hours are compared modulo 24 so that values past midnight still match: an end of 24:00
      // matches a close hour of 0 with 0 minutes. A null business day never matches.
      val mod24StartHour = start.hour % 24
      val mod24OpenHour = businessDay.openHour % 24
      val adjustedStartTime = mod24StartHour == mod24OpenHour &&
        start.minute == businessDay.openMinutes
      val mod24EndHour = end.hour % 24
      val mod24CloseHour = businessDay.closeHour % 24
      val adjustedEndTime = mod24EndHour == mod24CloseHour &&
        end.minute == businessDay.closeMinutes
      return adjustedStartTime && adjustedEndTime
    }
  }
}
