package com.sylelor.team.timesheet.models

import com.sylelor.team.utils.DatesUtil

/**
 * Totals are in seconds, since both formatters pass them to formatSecondsToHours; an empty
 * instance shows zero for both.
 */
data class BreakDetails(
    val breaks: List<BreakItem> = emptyList(),
    val totalPaidTime: Long = 0,
    val totalUnPaidTime: Long = 0
) {

    fun getFormattedPaidTime(): String = DatesUtil.formatSecondsToHours(totalPaidTime)

    fun getFormattedUnPaidTime(): String = DatesUtil.formatSecondsToHours(totalUnPaidTime)
}
