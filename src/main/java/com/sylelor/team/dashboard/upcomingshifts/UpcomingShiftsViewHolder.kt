/*
 * Binds one upcoming-shift item to its card and tints the icons, date text and card background
 * from the item's parsed color. It switches the layout depending on whether the list holds a
 * single shift, and reports clicks by adapter position.
 */
package com.sylelor.team.dashboard.upcomingshifts

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.dashboard.adjustLayoutForItemCount
import com.sylelor.team.dashboard.resetLayoutToDefault
import com.sylelor.team.dashboard.upcomingshifts.models.UpcomingShiftItem
import com.sylelor.team.databinding.ListItemDashboardUpcomingShiftBinding

class UpcomingShiftsViewHolder(
    private val binding: ListItemDashboardUpcomingShiftBinding,
    onItemClicked: (Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // A holder being removed or rebound has NO_POSITION, so clicks in that window are
            // dropped instead of reporting an invalid index.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onItemClicked(bindingAdapterPosition)
            }
        }
    }

    fun bind(item: UpcomingShiftItem) {
        binding.item = item
        binding.endIcon.setColorFilter(item.getParsedColor)
        binding.card.setCardBackgroundColor(item.withAlpha())
        binding.dateText.setTextColor(item.getParsedColor)
        binding.statusIcon.setColorFilter(item.getParsedColor)
        // itemCount is the size of the whole list, so only a lone shift gets this layout.
        if (item.itemCount == 1) {
            binding.root.adjustLayoutForItemCount()
        } else {
            binding.root.resetLayoutToDefault(280, 16)
        }
    }
}
