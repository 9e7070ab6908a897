/*
 * Maps shift states to a colour and a status string resource. RUNNING, MISSED_SHIFT and INSHALLAH
 * keep the defaults: light grey and a string resource of 0.
 */
package com.sylelor.team.timesheet.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.sylelor.team.R

enum class ShiftStatus(@ColorRes val shiftColor: Int = R.color.app_light_grey, @StringRes val status: Int = 0) {
    PENDING_APPROVAL(R.color.app_gradient_start, R.string.pending_approval),
    APPROVED(R.color.app_green, R.string.complete),
    DELETED(R.color.app_red, R.string.deleted),
    RUNNING,
    MISSED_SHIFT,
    INSHALLAH
}
