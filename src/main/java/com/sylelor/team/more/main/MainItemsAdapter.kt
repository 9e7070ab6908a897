/*
 * Shows a list of LandingItem rows in a RecyclerView and turns row taps into calls to
 * onItemClicked with the tapped item. Each new list is diffed against the old one by id, and each
 * row is drawn by MainItemsViewHolder.
 */
package com.sylelor.team.more.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemLandingMainBinding
import com.sylelor.team.more.LandingItem

class MainItemsAdapter(
    private val onItemClicked: (LandingItem) -> Unit
) : ListAdapter<LandingItem, MainItemsViewHolder>(object : DiffUtil.ItemCallback<LandingItem>() {
    override fun areItemsTheSame(oldItem: LandingItem, newItem: LandingItem) = oldItem.id == newItem.id
    /**
     * Contents are compared by reference, so an item rebuilt as a new instance with the same id is
     * always rebound, even if its fields did not change.
     */
    override fun areContentsTheSame(oldItem: LandingItem, newItem: LandingItem) = oldItem === newItem
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainItemsViewHolder {
        val binding = ListItemLandingMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder reports only a position, and it is looked up in the current list when the tap
        // happens, so a tap after a new list is submitted gets the current item.
        return MainItemsViewHolder(binding) { position -> onItemClicked(getItem(position)) }
    }

    override fun onBindViewHolder(holder: MainItemsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
