/*
 * Shift states that Gson maps from their upper-case wire names, each tied to a label string, a tag
 * color and, where set, an icon.
 */
package com.sylelor.team.di.net.gfe.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.sylelor.team.R

/**
 * drawableRes defaults to null, which is why REQUESTED has no icon; stringRes is a var, so
 * reassigning it changes that constant for every user.
 */
enum class State(@StringRes var stringRes: Int, @DrawableRes val drawableRes: Int? = null, @ColorRes val colorRes: Int) {
    @SerializedName("REQUESTED")
    REQUESTED(R.string.common_available, colorRes = R.color.blue_shift_tag),

    @SerializedName("SIGNED")
    SIGNED(R.string.shift_alert_signed, R.drawable.ic_signature, R.color.green_shift_tag),

    @SerializedName("C_REJECTED")
    C_REJECTED(R.string.shift_alert_canceled, R.drawable.ic_rejected, R.color.orange_shift_tag),

}
