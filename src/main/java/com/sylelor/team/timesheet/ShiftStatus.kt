/*
 * Gives each shift status a color and a string resource; statuses without their own values use
 * tabsOutlineLine and string id 0.
 */
package com.sylelor.team.timesheet

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.sylelor.team.R

enum class ShiftStatus(@ColorRes val shiftColor: Int = R.color.tabsOutlineLine, @StringRes val status: Int = 0) {
    PENDING_APPROVAL(R.color.gold, R.string.pending_approval),
    APPROVED(R.color.darkCyan, R.string.approved),
    DELETED(R.color.red, R.string.deleted),
    RUNNING,
    MISSED_SHIFT,
    INSHALLAH
}
