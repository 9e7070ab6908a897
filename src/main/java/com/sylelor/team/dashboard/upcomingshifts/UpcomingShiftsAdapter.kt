/*
 * Feeds a RecyclerView with upcoming shift items and diffs each submitted list so only changed
 * rows are redrawn. Each row's view holder reports a position on click, which the adapter resolves
 * to an item and passes to the supplied callback.
 */
package com.sylelor.team.dashboard.upcomingshifts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.dashboard.upcomingshifts.models.UpcomingShiftItem
import com.sylelor.team.databinding.ListItemDashboardUpcomingShiftBinding

class UpcomingShiftsAdapter(
    private val onUpcomingShiftItemClicked: (UpcomingShiftItem) -> Unit
) : ListAdapter<UpcomingShiftItem, UpcomingShiftsViewHolder>(
    object : DiffUtil.ItemCallback<UpcomingShiftItem>() {
        /**
         * Runs only for pairs already matched by id; full equality then decides whether the row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: UpcomingShiftItem, newItem: UpcomingShiftItem) =
            oldItem == newItem

        override fun areItemsTheSame(oldItem: UpcomingShiftItem, newItem: UpcomingShiftItem) =
            oldItem.id == newItem.id
    }
) {

    override fun onBindViewHolder(holder: UpcomingShiftsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingShiftsViewHolder {
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        val binding = ListItemDashboardUpcomingShiftBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // The callback takes a position and looks it up with getItem, so it reads the list that is
        // current when it runs.
        return UpcomingShiftsViewHolder(binding) { position ->
            onUpcomingShiftItemClicked(getItem(position))
        }
    }
}
