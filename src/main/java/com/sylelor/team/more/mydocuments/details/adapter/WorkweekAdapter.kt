/*
 * Shows one week day's work intervals as a RecyclerView list with three kinds of row. Each item's
 * id picks the kind: a header, an empty-interval placeholder, or an interval row. The header row
 * is filled from the adapter's own weekDay and not from its item, while interval rows bind the
 * item itself. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the type
 * numbers and holder classes.
 */
package com.sylelor.team.more.mydocuments.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemWorkWeekHeaderBinding
import com.sylelor.team.databinding.ViewEmptyIntervalItemBinding
import com.sylelor.team.databinding.ViewWorkWeekIntervalsBinding
import com.sylelor.team.models.WeekDay
import com.sylelor.team.more.mydocuments.WorkWeekItem

class WorkweekAdapter(private val weekDay: WeekDay) : ListAdapter<WorkWeekItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<WorkWeekItem>() {
        /**
         * Identity and content both use equality, so an item whose equals result changes is diffed
         * as a removal plus an insertion, not an in-place update.
         */
        override fun areItemsTheSame(oldItem: WorkWeekItem, newItem: WorkWeekItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WorkWeekItem, newItem: WorkWeekItem): Boolean {
            return oldItem == newItem
        }
    }
) {
    companion object {}

    // An id of -1 marks the header row, -2 the empty-interval row
    override fun getItemViewType(position: Int): Int = when (getItem(position).id) {
        -1L -> 0
        -2L -> 2
        else -> 1
    }

    // Dispatches on the holder's class, which onCreateViewHolder chose from the view type. Any
    // holder that is neither a header nor a placeholder is cast to WorkweekViewHolder, so a new
    // row kind needs a branch here first.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WorkweekHeaderViewHolder -> holder.bindDay(weekDay)
            is EmptyIntervalViewHolder -> holder.bind()
            else -> (holder as WorkweekViewHolder).bindItem(getItem(position))
        }
    }

    // The numbers here mirror getItemViewType. For example, an item with id -2 gets type 2, an
    // EmptyIntervalViewHolder and then bind(). Any type other than 0 or 2 falls through to an
    // interval row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> createHeaderViewHolder(parent)
            // Passes attachToRoot false because RecyclerView attaches the row view itself.
            2 -> EmptyIntervalViewHolder(DataBindingUtil.inflate<ViewEmptyIntervalItemBinding>(LayoutInflater.from(parent.context), R.layout.view_empty_interval_item, parent, false))
            else -> createItemViewHolder(parent)
        }
    }

    // The header layout is inflated without attaching, and its text is set later in bindDay from
    // the adapter's weekDay.
    private fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val header: ListItemWorkWeekHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_work_week_header, parent, false)
        return WorkweekHeaderViewHolder(header)
    }

    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding: ViewWorkWeekIntervalsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_work_week_intervals, parent, false)
        return WorkweekViewHolder(itemBinding)
    }

}
