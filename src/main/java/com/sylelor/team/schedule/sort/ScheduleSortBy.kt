/*
 * Schedule sort options, each carrying the string resource for its label.
 */
package com.sylelor.team.schedule.sort

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class ScheduleSortBy(
    @StringRes val stringRes: Int,
) {
    EMPLOYEE_NAME(R.string.schedule_sort_type_employee_name),
    SHIFT_START_TIME(R.string.schedule_sort_type_shift_start_time)
}
