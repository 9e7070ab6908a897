/*
 * VSL states, each carrying the string resource id used to label it.
 */
package com.sylelor.team.di.net.team.model

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class VslValue (
    @StringRes val type: Int
) {
    IN(R.string.vsl_state_in),

    OUT(R.string.vsl_state_out)
}
