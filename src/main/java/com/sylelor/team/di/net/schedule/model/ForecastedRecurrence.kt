/*
 * Pairs each forecasted recurrence kind with a color resource and a string resource for display.
 */
package com.sylelor.team.di.net.schedule.model

import com.sylelor.team.R
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

enum class ForecastedRecurrence(@ColorRes val color: Int, @StringRes val nameRes: Int) {
    ONCE(R.color.amber_2, R.string.recurrence_once),
    FOREVER(R.color.green_4, R.string.generic_recurring)
}
