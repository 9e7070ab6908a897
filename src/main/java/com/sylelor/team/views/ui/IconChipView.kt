/*
 * Material card that inflates the icon chip layout into itself. setIconChipItem gives the item to
 * the data binding and also loads the item's drawable resource straight into the icon view.
 * Because of that direct load, the icon id has to be a valid drawable.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewIconChipBinding

class IconChipView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    private val binding = DataBindingUtil.inflate<ViewIconChipBinding>(
        LayoutInflater.from(context),
        R.layout.view_icon_chip,
        this, true
    )

    fun setIconChipItem(iconChipItem: IconChipItem) {
        binding.item = iconChipItem
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, iconChipItem.icon))
    }
}
