/*
 * Feeds lists of ScheduledBreakItem to a RecyclerView. Each row inflates list_item_scheduled_break
 * through data binding and passes the item at its position to ScheduledBreaksViewHolder.bind. New
 * lists arrive through ListAdapter's submitList.
 */
package com.sylelor.team.schedule.ui.breaks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemScheduledBreakBinding

class ScheduledBreaksAdapter : ListAdapter<ScheduledBreakItem, ScheduledBreaksViewHolder> (
        object: DiffUtil.ItemCallback<ScheduledBreakItem>() {

            /**
             * Both callbacks return false, so DiffUtil matches no old row to a new one, and each
             * submitted list removes and reinserts every row.
             */
            override fun areItemsTheSame(oldItem: ScheduledBreakItem, newItem: ScheduledBreakItem): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: ScheduledBreakItem, newItem: ScheduledBreakItem): Boolean {
                return false
            }
        }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ScheduledBreaksViewHolder {
        val binding = DataBindingUtil.inflate<ListItemScheduledBreakBinding>(LayoutInflater.from(parent.context),
                R.layout.list_item_scheduled_break, parent, false)
        return ScheduledBreaksViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduledBreaksViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
