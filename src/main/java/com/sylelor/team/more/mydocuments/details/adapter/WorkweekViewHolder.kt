package com.sylelor.team.more.mydocuments.details.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ViewWorkWeekIntervalsBinding
import com.sylelor.team.more.mydocuments.WorkWeekItem

class WorkweekViewHolder(private val binding: ViewWorkWeekIntervalsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindItem(item: WorkWeekItem) {
        binding.item = item
        // A null type or stringRes sets the text to null, so a recycled row keeps no earlier
        // label.
        binding.textView.text = item.type?.stringRes?.let { itemView.resources.getString(it) }
    }
}
