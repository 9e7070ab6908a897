/*
 * Binds one IntervalItem into the row's dayIntervalsView, which is switched into its details mode
 * first.
 */
package com.sylelor.team.requests.availability.adapter

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemMyAvailabilityDayIntervalBinding
import com.sylelor.team.requests.availability.model.IntervalItem

class MyAvailabilityRequestsViewHolder(private val binding: ListItemMyAvailabilityDayIntervalBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: IntervalItem) {
        binding.dayIntervalsView.detailsView = true
        binding.dayIntervalsView.intervalItem = item
        // Applies the binding immediately, so the row shows the new item before RecyclerView lays
        // it out rather than on a later frame.
        binding.executePendingBindings()
    }
}
