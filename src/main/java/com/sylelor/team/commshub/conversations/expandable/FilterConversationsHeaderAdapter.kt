/*
 * Supplies a single header row of filter chips above the conversation list. The chip matching the
 * selected filter is checked when the row is created, and later changes report the checked chip's
 * view id through onChipSelected. All setup happens at creation, so nothing is bound per position.
 */
package com.sylelor.team.commshub.conversations.expandable

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversations.FilterType

class FilterConversationsHeaderAdapter(
    private val selectedFilter: FilterType,
    private val onChipSelected: (Int) -> Unit,
    private val showTouchPointsChip: Boolean
) : RecyclerView.Adapter<FilterHeaderViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHeaderViewHolder {
        val viewHolder = FilterHeaderViewHolder.create(parent, showTouchPointsChip)

        // Select the chip based on the current filter
        with(viewHolder.binding) {
            // This runs before the listener below is attached, so the initial check does not call
            // onChipSelected. Other filter values leave every chip unchecked.
            when (selectedFilter) {
                FilterType.ALL -> chipOne.isChecked = true
                FilterType.GROUPS -> chipTwo.isChecked = true
                FilterType.TOUCH_POINTS -> chipThree.isChecked = true
                FilterType.UNREAD -> chipFour.isChecked = true
                else -> Unit
            }

            chipGroup.setOnCheckedChangeListener { _, checkedId ->
                checkedId.takeIf { it != View.NO_ID }?.also {
                    onChipSelected(it)
                }
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: FilterHeaderViewHolder, position: Int) {
        // Nothing to bind
    }
}
