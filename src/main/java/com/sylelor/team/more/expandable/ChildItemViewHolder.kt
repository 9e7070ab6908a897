/*
 * Shows one sub-item row, whose bind puts the item into the layout binding and loads its icon
 * drawable. A tap passes the row's adapter position to the callback given at construction, and the
 * adapter maps it back to a LandingItem.
 */
package com.sylelor.team.more.expandable

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemLandingChildBinding

class ChildItemViewHolder(
    private val binding: ListItemLandingChildBinding,
    onChildClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            handleClick(onChildClicked, it)
        }
    }

    private fun handleClick(
        onChildClicked: (Int) -> Unit,
        it: View?
    ) {
        // A negative position means the row is not bound to the adapter, for example while it is
        // being removed, so the tap is dropped instead of indexing the list.
        if (bindingAdapterPosition >= 0) onChildClicked(bindingAdapterPosition)
    }

    fun bind(item: ExpandableItem) = with(binding) {
        this.item = item
        icon.setImageDrawable(
            ContextCompat.getDrawable(
                root.context,
                item.getItem().icon
            )
        )
    }
}
