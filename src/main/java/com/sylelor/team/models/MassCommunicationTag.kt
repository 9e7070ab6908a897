/*
 * Pairs a color resource with a string resource, defaulting to the primary color and the hint
 * message.
 */
package com.sylelor.team.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.sylelor.team.R

data class MassCommunicationTag(
    @ColorRes val color : Int = R.color.primary,
    @StringRes val nameRes : Int = R.string.hint_message
)
