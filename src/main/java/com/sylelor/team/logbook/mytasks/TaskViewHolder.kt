package com.sylelor.team.logbook.mytasks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemTaskBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.logbook.TaskItem
import com.sylelor.team.models.ToDoItem
import java.util.Date

class TaskViewHolder(
    private val binding: ListItemTaskBinding,
    private val currentDate: Date,
    private val onTaskClicked: ((task: TaskItem) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by the click listener, so bind must run before the row can be clicked.
     */
    private lateinit var task: TaskItem

    init {
        itemView.setOnClickListener(View.OnClickListener {
            onTaskClicked.invoke(task)
        })
    }

    fun bind(task: TaskItem, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        this.task = task

        binding.item = ToDoItem.with(currentDate).create(task, employeeSideNameDisplayMode)
    }
}
