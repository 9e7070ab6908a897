/*
 * Holds the inflated filter-chip header row and hides the third chip at construction unless the
 * touch-points chip is enabled.
 */
package com.sylelor.team.commshub.conversations.expandable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemConversationFilterHeaderBinding

class FilterHeaderViewHolder(
    val binding: ListItemConversationFilterHeaderBinding,
    showTouchPointsChip: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // GONE rather than INVISIBLE, so the hidden chip takes no space in the group.
        binding.chipThree.visibility = if (showTouchPointsChip) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The view is inflated against the parent for its layout params but not attached, since
         * RecyclerView attaches it itself.
         */
        fun create(parent: ViewGroup, showTouchPointsChip: Boolean) = FilterHeaderViewHolder(
            ListItemConversationFilterHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            showTouchPointsChip
        )
    }
}
