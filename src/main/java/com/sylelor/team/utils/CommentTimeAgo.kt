/*
 * Turns the gap between a timestamp and a given current time into a short relative label from
 * string resources. Once the gap reaches ten days it switches to a short date.
 */
package com.sylelor.team.utils

import android.content.Context
import com.sylelor.team.R
import java.util.Date

/**
 * This class formats a date to string with relative time.
 */
object CommentTimeAgo {
    @JvmStatic
    fun formatTimeAgo(
        context: Context,
        date: Date,
        currentDate: Date
    ): String {
        val time: Long = date.time.let {
            // Values under this bound are taken as seconds and scaled to milliseconds, so
            // 1,600,000,000 becomes 1,600,000,000,000.
            if (it < 1000000000000L) {
                it * 1000
            } else it
        }

        val minute = 60 * 1000 // milliseconds
        val hour = 60 * minute
        val day = 24 * hour

        val nowTime = currentDate.time

        // Future or non-positive times read as now.
        if (time > nowTime || time <= 0) {
            return context.getString(R.string.time_now)
        } else {
            val diff = nowTime - time

            when {
                diff < minute -> return context.getString(
                    R.string.time_now
                )
                diff < 2 * minute -> return context.getString(
                    R.string.time_minute_ago_single
                )
                // Whole minutes come from integer division, so a 7.5-minute gap prints 7 plus the
                // minutes suffix.
                diff < 50 * minute -> return (diff / minute).toString() + context.getString(
                    R.string.time_minutes_ago
                )
                diff < 90 * minute -> return context.getString(
                    R.string.time_hour_ago_single
                )
                // From 90 minutes the hour count is truncated: 100 minutes gives 1 and falls back
                // to the single-hour text, while 23h59 gives 23.
                diff < 24 * hour -> {
                    val hours = diff / hour
                    if (hours.toInt() != 1)
                        return hours.toString() + context.getString(
                            R.string.time_hours_ago
                        )
                    else return context.getString(R.string.time_hour_ago_single)
                }
                diff < 48 * hour -> return context.getString(
                    R.string.time_yesterday_single
                )
                else -> {
                    // Reached only from 48 hours on, so days is at least 2. From 10 days the
                    // original date is formatted instead.
                    val days = diff / day

                    return if (days < 10) {
                        days.toString() + context.getString(R.string.time_days_ago)
                    } else {
                        DatesUtil.formatShortDate(date)
                    }
                }
            }
        }
    }
}
