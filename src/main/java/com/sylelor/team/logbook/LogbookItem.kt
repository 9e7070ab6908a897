/*
 * Pairs a logbook type with its optional counts and derives the status string shown under it.
 */
package com.sylelor.team.logbook

import androidx.annotation.StringRes
import com.sylelor.team.R
import com.sylelor.team.di.net.logbook.model.LogbookCount

data class LogbookItem(val type: LogbookType, val counts: LogbookCount? = null) {
    @StringRes
    val subTitle = when (type) {
        LogbookType.MY_TASKS -> {
            when {
                counts == null -> 0
                counts.totalCount != 0 && counts.completedCount == 0 -> R.string.pending
                counts.totalCount != 0 && counts.completedCount != 0 -> R.string.active
                else -> R.string.n_a
            }
        }
        LogbookType.CHECKLISTS -> {
            when {
                counts == null -> 0
                counts.totalCount != 0 && counts.completedCount == 0 -> R.string.pending
                counts.totalCount != 0 && counts.completedCount != 0 -> R.string.active
                else -> R.string.none_today
            }
        }
    }
}
