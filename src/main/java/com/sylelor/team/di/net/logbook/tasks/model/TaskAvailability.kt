/*
 * Pairs each of two availability choices with a string resource for its label.
 */
package com.sylelor.team.di.net.logbook.tasks.model

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class TaskAvailability(@StringRes val stringRes: Int) {
    ALL_DAY(R.string.all_day),
    BETWEEN_SPECIFIC_TIMES(R.string.between)
}
