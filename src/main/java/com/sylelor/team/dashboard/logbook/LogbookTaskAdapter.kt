/*
 * Shows logbook task items in a RecyclerView and diffs each new list by id and then by full
 * equality, so only changed rows rebind. Each view holder reports a clicked adapter position, and
 * the adapter turns it back into an item with getItem before calling the click handler it was
 * given.
 */
package com.sylelor.team.dashboard.logbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.dashboard.logbook.models.LogbookTaskItem
import com.sylelor.team.databinding.ListItemDashboardLogbookTaskBinding

class LogbookTaskAdapter(
    private val onTaskClicked: (LogbookTaskItem) -> Unit
) : ListAdapter<LogbookTaskItem, LogbookTaskViewHolder>(object : DiffUtil.ItemCallback<LogbookTaskItem>() {
    override fun areItemsTheSame(oldItem: LogbookTaskItem, newItem: LogbookTaskItem): Boolean {
        // Rows count as the same when their ids match, so an edited task with an unchanged id is
        // treated as a change, not a removal plus an insertion.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LogbookTaskItem, newItem: LogbookTaskItem): Boolean {
        // Data-class equality compares every constructor field, so a change in any field, even
        // isSingleItem, rebinds the row.
        return oldItem == newItem
    }
}) {
    override fun onBindViewHolder(holder: LogbookTaskViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogbookTaskViewHolder =
        LogbookTaskViewHolder(
            ListItemDashboardLogbookTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onTaskClicked = {
                onTaskClicked(getItem(it))
            }
        )
}
