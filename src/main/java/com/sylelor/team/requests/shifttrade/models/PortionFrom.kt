/*
 * Two shift ends, START and END, each with a display string resource.
 */
package com.sylelor.team.requests.shifttrade.models

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class PortionFrom(@StringRes val res: Int) {
    END(R.string.kt_end),
    START(R.string.kt_start),
}
