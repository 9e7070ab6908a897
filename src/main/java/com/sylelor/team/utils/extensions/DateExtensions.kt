/*
 * Date helpers that pass formatting and start-of-day logic to DatesUtil and do calendar arithmetic
 * through Calendar instances in the device's default zone.
 */
package com.sylelor.team.utils.extensions

import com.sylelor.team.utils.DatesUtil
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

fun Date.formatDate(pattern: String): String = DatesUtil.formatDate(this, pattern)

fun Date.formatDate5(pattern: String): String = formatDate(pattern)

@JvmName("formatDate5Of")
fun formatDate5(date: Date, pattern: String): String = date.formatDate(pattern)

fun Date.formatDateWithLocale(format: String, locale: Locale): String =
    DatesUtil.formatDateWithLocale(this, format, locale)

/**
 * Uses DatesUtil's formatting with a 12-hour pattern, e.g. 14:05 formats as 02:05 with the
 * locale's afternoon marker.
 */
fun Date.formatTime12Hour(): String = formatDate("hh:mm a")

// Seconds since midnight as a 12-hour time; hours wrap past 24.
fun Long.formatSecondsAsTime(): String =
    DatesUtil.secondsToLocalTime(this).toString("hh:mm a", DatesUtil.getDefaultLocale())

// Day comparisons ignore the time of day.
fun Date.isOnOrAfterDay(other: Date): Boolean = !DatesUtil.getStartOfDay(this).before(DatesUtil.getStartOfDay(other))

fun Date.isOnOrBeforeDay(other: Date): Boolean = !DatesUtil.getStartOfDay(this).after(DatesUtil.getStartOfDay(other))

/**
 * A null other always gives false.
 */
fun Date.isSameDayOrBefore(other: Date?): Boolean = other != null && DatesUtil.isSameDayOrBefore(this, other)

/**
 * Exact-instant comparisons, unlike the day-based ones above; equal instants count for both.
 */
fun Date.isAtOrAfter(other: Date): Boolean = !before(other)

fun Date.isAtOrBefore(other: Date): Boolean = !after(other)

fun Date.isAfterDate(other: Date): Boolean = after(other)

@JvmName("isAfterDateOf")
fun isAfterDate(date: Date, other: Date): Boolean = date.isAfterDate(other)

/**
 * Checks the year of this date in the default zone, e.g. any date in 2024 gives true.
 */
fun Date.isLeapYear(): Boolean = GregorianCalendar().apply { time = this@isLeapYear }.let { it.isLeapYear(it.get(Calendar.YEAR)) }

fun Date.clearMillis(): Date = Calendar.getInstance().apply {
    time = this@clearMillis
    set(Calendar.MILLISECOND, 0)
}.time

/**
 * Mutates the calendar in place and returns nothing.
 */
fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

@JvmName("clearTimeOf")
fun clearTime(calendar: Calendar) = calendar.clearTime()

fun Date.firstDayOfMonth(): Date = Calendar.getInstance().apply {
    time = this@firstDayOfMonth
    set(Calendar.DAY_OF_MONTH, 1)
    clearTime()
}.time

/**
 * getActualMaximum gives the real month length, e.g. 29 for February 2024; the result is midnight
 * at the start of that last day, not its end.
 */
fun Date.lastDayOfMonth(): Date = Calendar.getInstance().apply {
    time = this@lastDayOfMonth
    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    clearTime()
}.time
