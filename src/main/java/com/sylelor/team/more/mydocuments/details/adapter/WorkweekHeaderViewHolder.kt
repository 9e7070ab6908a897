package com.sylelor.team.more.mydocuments.details.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemWorkWeekHeaderBinding
import com.sylelor.team.models.WeekDay

class WorkweekHeaderViewHolder(private val binding: ListItemWorkWeekHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindDay(item: WeekDay) {
        // dayFull is looked up as a string resource id, so it must name a valid string resource.
        binding.header = itemView.resources.getString(item.dayFull)
        binding.executePendingBindings()
    }
}
