/*
 * Renders one break row as its display text and reports clicks by adapter position.
 */
package com.sylelor.team.schedule.remoteclock.breaks

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemBreakBinding

class BreaksViewHolder(private val binding: ListItemBreakBinding, onBreakClicked: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // NO_POSITION means the row is no longer bound to an item, for example while it is
            // being removed, so the click is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onBreakClicked(bindingAdapterPosition)
            }
        }
    }

    fun bind(item: BreakItem) {
        val context = binding.root.context
        binding.text = item.getDisplayText(context)
    }
}
