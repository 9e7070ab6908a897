/*
 * Lists tronc source rows, choosing a layout from each item's placement. getItemViewType returns
 * the placement ordinal, and onCreateViewHolder maps that ordinal to a day or a week holder. Any
 * other placement throws.
 */
package com.sylelor.team.timesheet.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.TimesheetItemLayoutBinding
import com.sylelor.team.databinding.TimesheetProjectedPayItemBinding
import com.sylelor.team.timesheet.models.TroncSourceItem
import com.sylelor.team.timesheet.models.TroncSourcePlacement

class TimesheetTroncSourcesAdapter
    : ListAdapter<TroncSourceItem, TroncSourceViewHolder>(object : DiffUtil.ItemCallback<TroncSourceItem>() {
    // Items match by code alone, and their contents are then compared by full equality.
    override fun areItemsTheSame(oldItem: TroncSourceItem, newItem: TroncSourceItem): Boolean = oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: TroncSourceItem, newItem: TroncSourceItem): Boolean = oldItem == newItem

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TroncSourceViewHolder {
        return when (viewType) {
            // Both this match and getItemViewType use the same ordinal, so reordering the enum
            // constants keeps them consistent.
            TroncSourcePlacement.DAY.ordinal -> {
                DayTroncSourceViewHolder(TimesheetItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            TroncSourcePlacement.WEEK.ordinal -> {
                WeekTroncSourceViewHolder(TimesheetProjectedPayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // The view type is the placement ordinal, for example DAY.ordinal, which onCreateViewHolder
    // turns back into a holder.
    override fun getItemViewType(position: Int): Int = getItem(position).placement.ordinal

    override fun onBindViewHolder(holder: TroncSourceViewHolder, position: Int) {
        // The call dispatches to the bind of whichever holder subclass was created for this view
        // type.
        holder.bind(getItem(position))
    }
}
