/*
 * Feeds voluntary standby items to a RecyclerView. Successive lists are diffed by id to pair rows
 * and by data-class equality to decide redraws. Every view holder receives the same brand-change
 * callback, so a choice made in any row goes back to whoever built the adapter.
 */
package com.sylelor.team.more.voluntary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemVoluntaryBinding
import com.sylelor.team.di.net.team.model.VslValue
import com.sylelor.team.more.voluntary.VoluntaryStandByListViewModel.VoluntaryItem

class VoluntaryListAdapter(private val onBrandChanged: (VoluntaryItem, VslValue) -> Unit) : ListAdapter<VoluntaryItem, VoluntaryViewHolder>(object: DiffUtil.ItemCallback<VoluntaryItem>() {
    override fun areItemsTheSame(oldItem: VoluntaryItem, newItem: VoluntaryItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: VoluntaryItem, newItem: VoluntaryItem): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onBindViewHolder(holder: VoluntaryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoluntaryViewHolder {
        // Inflated without attaching, because the RecyclerView adds each row to the parent itself.
        val binding = ListItemVoluntaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoluntaryViewHolder(binding, onBrandChanged)
    }
}
