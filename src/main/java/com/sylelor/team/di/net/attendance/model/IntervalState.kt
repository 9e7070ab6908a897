/*
 * Maps each interval state to a title string and an icon drawable for display.
 */
package com.sylelor.team.di.net.attendance.model

import com.sylelor.team.R
import androidx.annotation.ColorRes

enum class IntervalState(val titleRes: Int, @ColorRes val drawableRes: Int) {
    AVAILABLE(R.string.available, R.drawable.ic_set_availability_selected_state),
    UNAVAILABLE(R.string.unavailable, R.drawable.ic_set_availability_unselected_state),
    /**
     * PREFERRED_TIME uses the same title and icon as AVAILABLE, so on screen the two look
     * identical.
     */
    PREFERRED_TIME(R.string.available, R.drawable.ic_set_availability_selected_state)
}
