/*
 * Pairs each ordinal choice for a monthly recurrence with its integer index and a display string
 * resource; LAST uses -1 and SPECIFIC_DATE has no index.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class MonthDayIndex(
    val index: Int?,
    @StringRes val stringRes: Int
){
    FIRST(1, R.string.recurrence_pattern_for_month_day_first),
    SECOND(2, R.string.recurrence_pattern_for_month_day_second),
    THIRD(3, R.string.recurrence_pattern_for_month_day_third),
    FOURTH(4, R.string.recurrence_pattern_for_month_day_fourth),
    LAST(-1, R.string.recurrence_pattern_for_month_day_last),
    SPECIFIC_DATE(null, R.string.recurrence_pattern_for_month_day_specific_date);

    companion object {
        /**
         * Picks the first entry whose index equals the value: 2 gives SECOND, null matches
         * SPECIFIC_DATE, and any unmatched number such as 5 also falls back to SPECIFIC_DATE.
         */
        fun fromIntIndex(value: Int?): MonthDayIndex = values().firstOrNull { it.index == value } ?: SPECIFIC_DATE
    }
}
