/*
 * Shows location names as RecyclerView rows, diffing each submitted list so only changed rows
 * rebind. Each row is inflated from a data-bound layout and filled by LocationsViewHolder.
 */
package com.sylelor.team.commshub.info.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemLocationBinding

/**
 * Equal strings are both the same item and the same content, so a renamed location appears as a
 * removal plus an insertion.
 */
class LocationsAdapter : ListAdapter<String, LocationsViewHolder>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onBindViewHolder(holder: LocationsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : LocationsViewHolder {
        val binding = DataBindingUtil.inflate<ListItemLocationBinding>(LayoutInflater.from(parent.context), R.layout.list_item_location, parent, false)
        return LocationsViewHolder(binding)
    }
}
