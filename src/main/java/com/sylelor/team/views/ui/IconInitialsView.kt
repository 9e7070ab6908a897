/*
 * Linear layout that inflates the icon-initials layout into itself. Its two setters forward a chip
 * item and a color int to variables of the data binding, and the layout decides how to draw them.
 * The setters are independent, so they can be called in either order.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewIconInitialsBinding

class IconInitialsView(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {
    private val binding: ViewIconInitialsBinding =
        DataBindingUtil.inflate<ViewIconInitialsBinding>(
            LayoutInflater.from(context),
            R.layout.view_icon_initials,
            this, true
        )

    fun setChipItem(chipItem: ChipItem) {
        binding.chipItem = chipItem
    }

    fun setIconColor(@ColorInt iconColor: Int) {
        binding.count = iconColor
    }

}
