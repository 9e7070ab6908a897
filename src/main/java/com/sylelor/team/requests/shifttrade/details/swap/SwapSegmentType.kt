/*
 * Lists both sides of a shift swap, each tied to a display string resource.
 */
package com.sylelor.team.requests.shifttrade.details.swap

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class SwapSegmentType(@StringRes val nameRes: Int) {
    YOUR_SHIFT(R.string.your_shift),
    CO_WORKER_SHIFT(R.string.co_worker_shift)
}
