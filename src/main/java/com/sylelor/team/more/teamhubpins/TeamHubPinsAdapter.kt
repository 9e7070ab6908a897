/*
 * Feeds lists of BrandPinItem into a RecyclerView. ListAdapter diffs each submitted list off the
 * main thread, and rows are inflated with the injected data binding component.
 */
package com.sylelor.team.more.teamhubpins

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTeamhubPinBinding

class TeamHubPinsAdapter (
    private val dataBindingComponent: DataBindingComponent
) : ListAdapter<BrandPinItem, TeamHubPinsViewHolder>(object : DiffUtil.ItemCallback<BrandPinItem>() {
    override fun areItemsTheSame(oldItem: BrandPinItem, newItem: BrandPinItem): Boolean {
        // Rows are matched by pin text, so two items with the same pin count as the same row.
        return oldItem.getPin() == newItem.getPin()
    }

    override fun areContentsTheSame(oldItem: BrandPinItem, newItem: BrandPinItem): Boolean {
        // Data-class equality compares name, image URL, locations and pin, so a change to any of
        // them rebinds the row.
        return oldItem == newItem
    }
}) {
    override fun onBindViewHolder(holder: TeamHubPinsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamHubPinsViewHolder {
        val binding = DataBindingUtil.inflate<ListItemTeamhubPinBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_teamhub_pin,
            parent,
            false,
            dataBindingComponent
        )
        return TeamHubPinsViewHolder(binding)
    }

}
