/*
 * Groups break items with paid and unpaid totals, which DatesUtil.formatSecondsAsDuration formats
 * as seconds.
 */
package com.sylelor.team.timesheet

import com.sylelor.team.utils.DatesUtil

data class BreakDetails(
    val breaks: List<BreakItem> = emptyList(),
    val totalPaidTime: Long = 0,
    val totalUnPaidTime: Long = 0
) {
    fun getFormattedPaidTime(): String = DatesUtil.formatSecondsAsDuration(totalPaidTime)
    fun getFormattedUnPaidTime(): String = DatesUtil.formatSecondsAsDuration(totalUnPaidTime)
}
