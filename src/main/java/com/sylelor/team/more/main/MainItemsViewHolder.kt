/*
 * Binds one LandingItem into its row layout, sets the row's icon from the item's drawable
 * resource, and reports taps back by adapter position.
 */
package com.sylelor.team.more.main

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemLandingMainBinding
import com.sylelor.team.more.LandingItem

class MainItemsViewHolder(
    private val binding: ListItemLandingMainBinding,
    onItemClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // bindingAdapterPosition is negative while the holder is not bound to a position, for
            // example during removal, so those taps are dropped.
            if (bindingAdapterPosition >= 0) {
                onItemClicked(bindingAdapterPosition)
            }
        }
    }

    fun bind(item: LandingItem) {
        binding.item = item
        binding.arrow.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                item.icon
            )
        )
        // While the item is loading the row is made non-clickable, so touches do not trigger the
        // listener set in init.
        binding.root.isClickable = !item.isLoading
    }

}
