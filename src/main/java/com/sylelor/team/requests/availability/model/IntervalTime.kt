/*
 * Holds an hour and minute pair, with -1/-1 marking an unset time. It converts the pair into
 * seconds since midnight and into 12-hour and 24-hour strings, and it provides ordering checks.
 * Equality and hashing use only the hour and minute, and isUnset relies on that when it compares
 * against unset().
 */
package com.sylelor.team.requests.availability.model

import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.businessday.DayTime

import java.io.Serializable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/** Represents the time of day for an interval. */
class IntervalTime(val hour: Int, val minute: Int) : Serializable {

  val totalSeconds: Long
    get() = when {
      // Both fields must be set; otherwise the value is 0, so an unset time sorts and formats as
      // midnight. For example, 9:30 gives 34200.
      hour != -1 && minute != -1 -> TimeUnit.HOURS.toSeconds(hour.toLong()) +
        TimeUnit.MINUTES.toSeconds(minute.toLong())
      else -> 0L
    }

  /** Formats the time into 12-hour format, [HOUR:MINUTES AM/PM]. */
  fun toTwelveHourString(): String = formatTwelveHour(timeInSeconds = totalSeconds)

  /** Formats the time into 24-hour format, [Hour:Minutes]. */
  fun toTwentyFourHourString(): String = formatTwentyFourHour(timeInSeconds = totalSeconds)

  fun isUnset(): Boolean = this == unset()

  /**
   * The hours decide unless they are equal, and then the minutes decide; for example, 10:05 is
   * after 9:50.
   */
  fun isAfter(other: IntervalTime): Boolean {
    return if (hour == other.hour) {
      minute > other.minute
    } else {
      hour > other.hour
    }
  }

  fun isAtOrBefore(other: IntervalTime): Boolean = when {
    hour == other.hour -> minute == other.minute || minute < other.minute
    else -> hour < other.hour
  }

  fun isAtOrAfter(other: IntervalTime): Boolean = when {
    hour == other.hour -> minute == other.minute || minute > other.minute
    else -> hour > other.hour
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IntervalTime) return false

    if (hour != other.hour) return false
    if (minute != other.minute) return false

    return true
  }

  override fun hashCode(): Int {
    var result = hour.hashCode()
    result = 31 * result + minute.hashCode()
    return result
  }

  override fun toString(): String = "IntervalTime(hour=$hour, minute=$minute)"

  @Suppress("MagicNumber")
  private fun formatTwelveHour(timeInSeconds: Long): String {
    // A time of 13:05 gives hours 13, PM and finalHours 1, so the text "01:05 PM" is parsed and
    // then formatted again with the same "hh:mm a" pattern. Hour 0 or 12 shows as 12.
    val hours = TimeUnit.SECONDS.toHours(timeInSeconds)
    val minutes = ((timeInSeconds / 60) % 60)

    var amPm = "AM"
    // Hours up to 47 are accepted so times past midnight format correctly, e.g. 25 becomes 01 AM
    // by this table; 48 or more throws.
    when (hours.toInt()) {
      in 0..0, in 24..24 -> amPm = "AM"
      in 12..12, in 36..36 -> amPm = "PM"
      in 1..12 -> amPm = "AM"
      in 13..23 -> amPm = "PM"
      in 25..35 -> amPm = "AM"
      in 37..47 -> amPm = "PM"
      else -> throw IllegalArgumentException(
        "Hour id ($hours) must be within 0 - 47.",
      )
    }

    // Pads each field to two digits, so 5 minutes becomes "05".
    val df = DecimalFormat("##")
    df.minimumIntegerDigits = 2

    val decimalMinutes = df.format(minutes)

    val finalHours = (hours % 12).takeIf { it != 0L } ?: 12L

    return DatesUtil.formatDate(
      DatesUtil.parseDate("${df.format(finalHours)}:$decimalMinutes $amPm", "hh:mm a"),
      "hh:mm a",
    )
  }

  private fun formatTwentyFourHour(timeInSeconds: Long): String {
    // Hours are taken modulo 24, so 25:30 formats as "01:30".
    val hours = TimeUnit.SECONDS.toHours(timeInSeconds) % 24
    val minutes = ((timeInSeconds / 60) % 60)

    val df = DecimalFormat("##")
    df.minimumIntegerDigits = 2

    val decimalMinutes = df.format(minutes)

    return "${df.format(hours)}:$decimalMinutes"
  }

  companion object {
    fun of(hour: Int, minute: Int): IntervalTime = IntervalTime(hour, minute)

    fun unset(): IntervalTime = IntervalTime(-1, -1)

    fun fromDayTime(dayTime: DayTime): IntervalTime {
      return IntervalTime(hour = dayTime.hour, minute = dayTime.minute)
    }

    fun DayTime.toIntervalTime(): IntervalTime = fromDayTime(this)
  }
}
