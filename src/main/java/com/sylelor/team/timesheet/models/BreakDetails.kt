/*
 * Holds break items with paid and unpaid totals that are stored as given, not summed from the
 * list; formatted getters format them on each read.
 */
package com.sylelor.team.timesheet.models

import com.sylelor.team.utils.DatesUtil

data class BreakDetails(
    val breaks: List<BreakItem> = emptyList(),
    val totalPaidTime: Long = 0,
    val totalUnPaidTime: Long = 0
) {

    val formattedPaidTime: String get() = DatesUtil.formatSecondsAsDuration(totalPaidTime)

    val formattedUnPaidTime: String get() = DatesUtil.formatSecondsAsDuration(totalUnPaidTime)
}
