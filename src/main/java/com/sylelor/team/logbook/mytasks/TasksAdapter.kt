/*
 * Shows TaskItem rows in a RecyclerView list adapter. Each holder is built with the fixed
 * currentDate and click callback, then bound with its item and the name display mode. Submitted
 * lists are diffed by id first and by full equality second.
 */
package com.sylelor.team.logbook.mytasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemTaskBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.logbook.TaskItem
import java.util.Date

class TasksAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val currentDate: Date,
    private val onTaskClicked: (TaskItem) -> Unit
) : ListAdapter<TaskItem, TaskViewHolder>(object : DiffUtil.ItemCallback<TaskItem>() {
    /**
     * Rows with the same id are matched as one item, so an edited task updates in place rather
     * than being removed and added again.
     */
    override fun areItemsTheSame(oldItem: TaskItem, newItem: TaskItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TaskItem, newItem: TaskItem): Boolean = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(getItem(position), employeeSideNameDisplayMode)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder =
        TaskViewHolder(
            ListItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            currentDate,
            onTaskClicked
        )
}
