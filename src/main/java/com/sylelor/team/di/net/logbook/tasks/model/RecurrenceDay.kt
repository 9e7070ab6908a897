/*
 * Weekday codes used in recurrence rules.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import com.sylelor.team.models.WeekDay
import com.sylelor.team.views.ui.WeekDaysSelectorView

enum class RecurrenceDay {
    SUN, MON, TUE, WED, THU, FRI, SAT;

    companion object {
        /**
         * Both conversions depend on the source enum using these exact names; valueOf throws
         * IllegalArgumentException on any mismatch.
         */
        fun from(day: WeekDaysSelectorView.Day): RecurrenceDay = valueOf(day.name)
        fun fromWeekDay(day: WeekDay): RecurrenceDay = valueOf(day.name)
    }
}
