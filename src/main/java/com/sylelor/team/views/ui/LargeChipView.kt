/*
 * Material card that inflates the large chip layout into itself through DataBindingUtil. Each chip
 * item set on it goes to the binding's chipItem variable, which the layout uses to draw the chip.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.card.MaterialCardView
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewLaregeChipBinding

class LargeChipView(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val binding = DataBindingUtil.inflate<ViewLaregeChipBinding>(
        LayoutInflater.from(context),
        R.layout.view_large_chip,
        this, true
    )

    fun setChipItem(chipItem: ChipItem) {
        binding.chipItem = chipItem
    }
}
