/*
 * Shows job titles as flex items, listing those with a time range first. Item widths depend on
 * whether time portions are shown. Setting jobTitles always rebuilds the views, while
 * showTimePortion rebuilds only when its value changes.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.sylelor.team.databinding.ItemScheduledJobTitleBinding
import com.sylelor.team.di.schedule.model.UserJobTitle

class JobTitlesPortionsFlexLayout(
    context: Context,
    attributeSet: AttributeSet?
) : FlexboxLayout(context, attributeSet, 0) {

    var showTimePortion = false
        set(value) {
            val changed = value != field
            field = value
            if (changed) showItems(value)
        }

    var jobTitles: List<UserJobTitle>? = emptyList()
        set(value) {
            field = value
            showItems(showTimePortion)
        }

    private fun createItemView(jobTitle: UserJobTitle, showTimePortion: Boolean): View {
        val binding = ItemScheduledJobTitleBinding.inflate(LayoutInflater.from(context), this, false)
        binding.jobTitle = jobTitle
        binding.selected = showTimePortion

        val root = binding.root
        // Inflating with this layout as the parent, without attaching, gives the root flexbox
        // layout params, and this cast relies on that.
        val lp = root.layoutParams as LayoutParams
        // A basis of 0.98 leaves room for one item per row, while 0.49 allows up to two.
        lp.flexBasisPercent = (when {
            jobTitle.hasTimeRange() && showTimePortion -> 0.98f
            else -> 0.49f
        })

        return root
    }

    private fun showItems(showTimePortion: Boolean) {
        removeAllViews()
        // sortedBy is stable and false sorts before true, so titles with a time range come first
        // and keep their original order.
        jobTitles?.sortedBy { !it.hasTimeRange() }?.forEach {
            addView(createItemView(it, showTimePortion))
        }
    }

}
