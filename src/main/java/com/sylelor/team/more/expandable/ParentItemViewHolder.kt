/*
 * Shows one top-level row, whose bind puts the item into the layout binding and sets two images.
 * The item's own icon goes at the end, and a down or right chevron goes at the start, chosen by
 * the expanded flag. A tap passes the adapter position to the parent callback, but only when the
 * position is not negative.
 */
package com.sylelor.team.more.expandable

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemLandingParentBinding

class ParentItemViewHolder(
    private val binding: ListItemLandingParentBinding,
    onParentClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { handleClick(onParentClicked, it) }
    }

    private fun handleClick(
        onParentClicked: (Int) -> Unit,
        it: View?
    ) {
        if (bindingAdapterPosition >= 0) onParentClicked(bindingAdapterPosition)
    }

    fun bind(item: ExpandableItem) = with(binding) {
        this.item = item
        val context = root.context
        iconEnd.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                item.getItem().icon
            )
        )
        // The chevron is set only here, so after setExpanded the row shows its new state only once
        // it is bound again.
        val icon = if (item.isExpanded()) {
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_down)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_right)
        }
        iconStart.setImageDrawable(icon)
    }
}
