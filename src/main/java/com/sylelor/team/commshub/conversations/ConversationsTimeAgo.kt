/*
 * Turns dates into short relative labels for conversation lists and message times. Each method
 * compares calendar days using Joda LocalDate in the default time zone and hands the chosen
 * pattern to DatesUtil.
 */
package com.sylelor.team.commshub.conversations

import android.content.Context
import com.sylelor.team.R
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import org.joda.time.LocalDate

object ConversationsTimeAgo {

    fun formatTimestamp(context: Context, time: Date): String {
        val datePart = LocalDate.fromDateFields(time)
        val newDateTime = LocalDate.now()
        val yesterday = newDateTime.minusDays(1)
        val weekAgo = newDateTime.minusWeeks(1)

        return when {
            datePart == newDateTime -> DatesUtil.formatDate(time, "h:mm a")
            datePart == yesterday -> context.getString(R.string.yesterday)
            // Covers two to six days ago: if today is Friday, Monday gives its weekday name, while
            // last Friday, exactly a week back, falls through to the month-day form.
            datePart.isAfter(weekAgo) && datePart.isBefore(yesterday) -> DatesUtil.formatDate(time, "EEEE")
            datePart.year == newDateTime.year -> DatesUtil.formatDate(time, "MMM dd")
            else -> DatesUtil.formatDate(time, "MMM dd, yyyy")
        }
    }

    fun formatListTime(context: Context,time: Date):String {
        val localDate = LocalDate.fromDateFields(time)
        return when {
            // Unlike formatTimestamp, today uses a 24-hour clock and there is no weekday branch,
            // so two days ago already shows weekday, month and day.
            localDate == LocalDate.now() -> DatesUtil.formatDate(time, "HH:mm")
            localDate == LocalDate.now().minusDays(1) -> context.getString(R.string.message_item_yesterday)
            localDate.year == LocalDate.now().year -> DatesUtil.formatDate(time, "EEE, MMM dd")
            else -> DatesUtil.formatDate(time, "MMM dd yyyy")
        }
    }
    fun formatDateLabel(context: Context,time: LocalDate):String {
        val date = time.toDate()
        return when {
            // Takes a LocalDate, which has no time of day, so today gets a word instead of a clock
            // time.
            time == LocalDate.now() -> context.getString(R.string.today)
            time == LocalDate.now().minusDays(1) -> context.getString(R.string.message_item_yesterday)
            time.year == LocalDate.now().year -> DatesUtil.formatDate(date, "EEE, MMM dd")
            else -> DatesUtil.formatDate(date, "MMM dd yyyy")
        }
    }
    fun formatTime(time: Date):String {
        return DatesUtil.formatDate(time, "HH:mm")
    }
}
