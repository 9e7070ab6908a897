/*
 * Renders a sticky header holding the full name of an item's day.
 */
package com.sylelor.team.requests.availability.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemDateHeaderBinding
import com.sylelor.team.requests.availability.model.IntervalItem

class RequestDateHeaderViewHolder(private val binding: ListItemDateHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: IntervalItem) {
        // A null day or a null dayFull leaves the text null, so the header shows no name.
        binding.text = item.day?.dayFull?.let { itemView.resources.getString(it) }
        binding.executePendingBindings()
    }
}
