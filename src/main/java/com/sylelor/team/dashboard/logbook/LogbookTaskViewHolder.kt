/*
 * Binds one logbook task row. It writes the completed and created counts into the title, picks an
 * icon from the task type, and sets the row layout by whether the task is the only item. The click
 * listener is set once when the holder is made, and it passes on the holder's current adapter
 * position.
 */
package com.sylelor.team.dashboard.logbook

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.dashboard.adjustLayoutForItemCount
import com.sylelor.team.dashboard.logbook.models.LogbookTaskItem
import com.sylelor.team.dashboard.resetLayoutToDefault
import com.sylelor.team.databinding.ListItemDashboardLogbookTaskBinding
import com.sylelor.team.di.net.logbook.tasks.model.TaskType

class LogbookTaskViewHolder(
    private val binding: ListItemDashboardLogbookTaskBinding,
    onTaskClicked: (position: Int) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            // The position is NO_POSITION while the item is being removed or before layout, so
            // such clicks are dropped rather than passing an invalid index to getItem.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onTaskClicked(bindingAdapterPosition)
            }
        }
    }

    fun bind(task: LogbookTaskItem) {
        binding.task = task
        // The completed count is the first format argument and the created count the second; for
        // example, 3 and 5 fill the format in that order.
        binding.titleView.text = binding.root.context.getString(R.string.data_format_completed_items, task.numOfCompletedItems, task.numOfCreatedItems)

        val icon = when(task.type) {
            // Only STANDARD gets the ad hoc icon; every other type shows the recurring icon.
            TaskType.STANDARD -> R.drawable.ic_task_adhoc
            else -> R.drawable.ic_task_recurring
        }
        binding.iconView.setImageResource(icon)

        // Both branches set the layout on every bind because holders are recycled, so a reused row
        // could otherwise keep the single-item layout.
        if (task.isSingleItem) {
            binding.root.adjustLayoutForItemCount()
        } else {
            binding.root.resetLayoutToDefault(widthDp = 264, marginEndDp = 14)
        }

        // Applies the pending data-binding changes for task now rather than on the next frame, so
        // the row is up to date before it is measured.
        binding.executePendingBindings()
    }
}
