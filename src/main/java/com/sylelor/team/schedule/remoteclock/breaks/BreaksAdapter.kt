/*
 * Lists BreakItems and forwards a tap on a row as the item at that row. Items are matched by id,
 * and their contents are compared with data class equality across all four fields.
 */
package com.sylelor.team.schedule.remoteclock.breaks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemBreakBinding

class BreaksAdapter(
    private val onBreakClicked: (BreakItem) -> Unit
) : ListAdapter<BreakItem, BreaksViewHolder>(
    object : DiffUtil.ItemCallback<BreakItem>() {
        override fun areItemsTheSame(oldItem: BreakItem, newItem: BreakItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BreakItem, newItem: BreakItem): Boolean =
            oldItem == newItem
    }
) {

    override fun onBindViewHolder(holder: BreaksViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreaksViewHolder {
        val binding = ListItemBreakBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder reports only a position, which is looked up in the current list at click
        // time, so a click maps to the item shown now even after submitList has replaced the list.
        return BreaksViewHolder(binding) {
            onBreakClicked(getItem(it))
        }
    }
}
