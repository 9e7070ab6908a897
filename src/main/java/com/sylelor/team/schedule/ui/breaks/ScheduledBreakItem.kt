/*
 * Turns a nullable ScheduledBreak into a display item and formats its time range for list rows.
 * The companion factory maps the raw values once, and the view holder reads formatRange later.
 */
package com.sylelor.team.schedule.ui.breaks

import com.sylelor.team.di.net.schedule.model.BreakCategory
import com.sylelor.team.di.net.schedule.model.ScheduledBreak
import com.sylelor.team.utils.DatesUtil
import org.joda.time.LocalTime

data class ScheduledBreakItem(val duration: Int?, val meal: Boolean,
                         val startTime: LocalTime?, val endTime: LocalTime?) {

    companion object {
        /**
         * A null break gives all-null fields and meal false, because null never equals
         * BreakCategory.MEAL.
         */
        fun fromScheduleBreak(scheduleBreak: ScheduledBreak?): ScheduledBreakItem {
            val startTime = scheduleBreak?.startTime?.let {
                DatesUtil.secondsToLocalTime(it.toLong()) }
            val endTime = scheduleBreak?.endTime?.let {
                DatesUtil.secondsToLocalTime(it.toLong()) }
            // The value is divided by 60 and cut to an Int, so 1830 becomes 30.
            val duration = scheduleBreak?.duration?.div(60)?.toInt()
            val isMeal = scheduleBreak?.category == BreakCategory.MEAL
            return ScheduledBreakItem(duration, isMeal, startTime, endTime)
        }
    }

    private fun formatTime(viewFormat: LocalTime): String {
        // Uses a 12-hour clock with an AM/PM marker, for example 01:05 PM.
        return viewFormat.toString("hh:mm a", DatesUtil.getDefaultLocale())
    }

    fun formatRange(): String? {
        if (startTime != null && endTime != null) {
            return formatTime(startTime) + " - " + formatTime(endTime)
        } else {
            return null
        }
    }

}
