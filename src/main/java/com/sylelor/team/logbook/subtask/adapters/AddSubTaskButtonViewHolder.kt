/*
 * Binds the add-button row of the sub-task list and forwards button clicks to the listener with
 * the position after this row and the item's parent id.
 */
package com.sylelor.team.logbook.subtask.adapters

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemSubTaskAddButtonBinding
import com.sylelor.team.logbook.mytasks.add.details.NewSubTask

class AddSubTaskButtonViewHolder(private val binding: ListItemSubTaskAddButtonBinding,
                                 private val listener: SubTaskListener?)
    : RecyclerView.ViewHolder(binding.root) {

    private lateinit var item: NewSubTask

    init {
        // item is lateinit, so bind must run before a click is handled.
        binding.addButton.setOnClickListener { _ ->
            val position = bindingAdapterPosition + 1
            listener?.onSubTaskMoved(position, item.parentId)
        }
    }

    fun bind(item: NewSubTask) {
        this.item = item
        binding.setCompleted(item.isAddButtonEnabled)
    }
}
