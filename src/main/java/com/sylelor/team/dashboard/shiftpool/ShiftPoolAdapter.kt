/*
 * Feeds lists of ShiftPoolItem into shift pool rows. DiffUtil compares each submitted list against
 * the current one. onCreateViewHolder inflates a row and builds a holder, turning the holder's
 * position-based clicks into callbacks that receive the item. onBindViewHolder passes each item to
 * the holder's bind.
 */
package com.sylelor.team.dashboard.shiftpool

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.dashboard.shiftpool.models.ShiftPoolItem
import com.sylelor.team.databinding.ListItemDashboardShiftPoolBinding

/**
 * Adapter for the shift pool recyclerview.
 */
class ShiftPoolAdapter(
    private val onShiftPoolItemClicked: (ShiftPoolItem) -> Unit,
    private val onRequestPickupClicked: (ShiftPoolItem) -> Unit,
    private val onExternalBrandClicked: () -> Unit,
) : ListAdapter<ShiftPoolItem, ShiftPoolViewHolder>(object : DiffUtil.ItemCallback<ShiftPoolItem>() {
    /**
     * Rows match only when both id and itemCount are equal. A changed itemCount therefore makes
     * DiffUtil treat the row as removed and reinserted rather than changed in place.
     */
    override fun areItemsTheSame(
        oldItem: ShiftPoolItem,
        newItem: ShiftPoolItem,
    ) = oldItem.id == newItem.id && oldItem.itemCount == newItem.itemCount

    override fun areContentsTheSame(
        oldItem: ShiftPoolItem,
        newItem: ShiftPoolItem,
    ) = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: ShiftPoolViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShiftPoolViewHolder {
        return ShiftPoolViewHolder(
            ListItemDashboardShiftPoolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            { position -> getItem(position).also { onShiftPoolItemClicked(it) } },
            { position -> getItem(position).also { onRequestPickupClicked(it) } },
            onExternalBrandClicked,
        )
    }
}
