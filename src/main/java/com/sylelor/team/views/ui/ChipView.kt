/*
 * Card that inflates the chip layout into itself and hands each chip item to its data binding, and
 * the layout renders the item.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.sylelor.team.databinding.ViewChipBinding

class ChipView(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    private val binding = ViewChipBinding.inflate(LayoutInflater.from(context), this, true)

    fun setChipItem(chipItem: ChipItem) {
        binding.chipItem = chipItem
    }
}
