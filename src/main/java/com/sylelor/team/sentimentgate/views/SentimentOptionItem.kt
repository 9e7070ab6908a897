/*
 * Describes one sentiment option: the id reported on tap and used as the view id, its label
 * string, and the icon, background and text colour resources for the selected and unselected
 * looks.
 */
package com.sylelor.team.sentimentgate.views

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.sylelor.team.R

data class SentimentOptionItem(
    val optionId: Int,
    val textResId: Int,

    @DrawableRes val selectedIconResId: Int,
    @DrawableRes val unselectedIconResId: Int,

    @DrawableRes val selectedBackgroundResId: Int,
    @DrawableRes val unselectedBackgroundResId: Int,

    @ColorRes val selectedTextColorResId: Int = R.color.white,
    @ColorRes val unselectedTextColorResId: Int = R.color.text_90_black,

    val showText: Boolean = false
)
