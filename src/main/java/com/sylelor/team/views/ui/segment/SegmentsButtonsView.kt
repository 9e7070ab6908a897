/*
 * A toggle group that builds one SegmentButton per submitted item and keeps their styles in step
 * with the selection. submitItems stores a copy, and the setter then rebuilds the children and
 * selects the first item. Each check event restyles every child from its matching item and reports
 * the checked id.
 */
package com.sylelor.team.views.ui.segment

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

open class SegmentsButtonsView(context: Context, attrs: AttributeSet?) :
    MaterialButtonToggleGroup(context, attrs) {

    private var segmentsButtonsItems: List<SegmentButtonItem> = ArrayList()
        set(value) {
            field = value
            setupSegmentsButtons(value)
        }

    var onSegmentButtonClicked: ((Int) -> Unit)? = null

    init {
        addToggleListener()
    }

    private fun setupSegmentsButtons(segmentsButtons: List<SegmentButtonItem>) {
        // An empty list returns here, so the existing buttons stay in place.
        if (segmentsButtons.isEmpty()) return
        removeAllViews()

        segmentsButtons.forEach { item ->
            addView(createButton(item))
        }
        setSelectedButton(segmentsButtons.first().id)
    }


    private fun createButton(item: SegmentButtonItem): MaterialButton {
        return SegmentButton(context).apply {
            bindItem(item)
            layoutParams = layoutParams
        }
    }


    private fun addToggleListener() {
        addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener

            // Child i was created from item i, so index i picks its item, and every child is
            // restyled, not only the ones whose state changed.
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i) as SegmentButton
                if (child.id == checkedId) {
                    child.styleSegmentButton(true, segmentsButtonsItems[i])
                } else {
                    child.styleSegmentButton(false, segmentsButtonsItems[i])
                }
            }
            onSegmentButtonClicked?.invoke(checkedId)
        }
    }

    fun setSelectedButton(buttonId: Int) {
        // check runs in a later UI-thread message, so the checked listener fires after the caller
        // returns.
        post { check(buttonId) }
    }

    fun submitItems(segmentsButtonsItems: List<SegmentButtonItem>) {
        this.segmentsButtonsItems = segmentsButtonsItems.toList()
    }
}
