/*
 * Lays out chip items as flat LargeChipView cards in rows that wrap. setItems clears all children,
 * then adds one card per item. Each card gets fresh wrap-content params with small right and
 * bottom margins to space the rows.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.sylelor.team.R

class LargeChipItemsView(context: Context, attrs: AttributeSet?) : FlexboxLayout(context, attrs) {

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setItems(chipItems: List<ChipItem>) {
        removeAllViews()
        // An empty list returns after clearing, which leaves the layout with no children.
        if (chipItems.isEmpty()) return
        val items = chipItems.map(::createChipView)
        items.forEach(::addView)
    }

    private fun createChipView(chipItem: ChipItem) = LargeChipView(context).apply {
        layoutParams = getItemMargins()
        cardElevation = 0f
        setChipItem(chipItem)
    }

    private fun getItemMargins(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, resources.getDimensionPixelSize(R.dimen.spacing_small), resources.getDimensionPixelSize(R.dimen.spacing_small))
        }
    }
}
