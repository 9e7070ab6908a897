/*
 * Shows job titles as colored bubbles and collapses long lists into a few bubbles plus a "+N"
 * counter. Setting any of the four properties rebuilds all child views from scratch. Setting
 * several properties in a row therefore rebuilds once per property. A null list leaves the layout
 * empty.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.flexbox.FlexboxLayout
import com.sylelor.team.databinding.ItemJobTitleBubbleBinding
import com.sylelor.team.databinding.ItemJobTitlesCountBinding
import com.sylelor.team.di.schedule.model.UserJobTitle
import kotlin.math.min

class JobTitlesFlexLayout(
    context: Context,
    attributeSet: AttributeSet?
) : FlexboxLayout(context, attributeSet, 0) {

    var jobTitles: List<UserJobTitle>? = emptyList()
        set(value) {
            field = value
            rebuildItems()
        }

    var threshold: Int = 4
        set(value) {
            field = value
            rebuildItems()
        }

    var onMaxCount: Int = 2
        set(value) {
            field = value
            rebuildItems()
        }

    var lightCounter = false
        set(value) {
            field = value
            rebuildItems()
        }

    private fun rebuildItems() {
        removeAllViews()
        val titles = jobTitles ?: return

        // A list no longer than threshold is shown in full, and a longer one shows onMaxCount
        // bubbles. With the defaults 4 and 2, four titles show four bubbles. Five titles show two
        // bubbles and a "+3" counter.
        val visibleCount = if (titles.size <= threshold) titles.size else min(titles.size, onMaxCount)

        for (i in 0 until visibleCount) {
            val title = titles[i]
            val binding = ItemJobTitleBubbleBinding.inflate(LayoutInflater.from(context), this, false)
            binding.title = title.code
            // A title without a color gets a white bubble, and every white bubble is marked
            // selected.
            val color = title.getColorInt() ?: Color.WHITE
            binding.backgroundColor = color
            binding.selected = color == Color.WHITE
            addView(binding.root)
        }

        if (visibleCount < titles.size) {
            val countBinding = ItemJobTitlesCountBinding.inflate(LayoutInflater.from(context), this, false)
            val bubbleText = String.format("+%d", titles.size - visibleCount)
            countBinding.title = bubbleText
            countBinding.selected = lightCounter
            addView(countBinding.root)
        }
    }

}
