/*
 * Shows one CheckList as a task row and reports clicks on it with the item last passed to bind.
 */
package com.sylelor.team.logbook.checklists

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemTaskBinding
import com.sylelor.team.di.net.logbook.checklists.model.CheckList
import com.sylelor.team.models.ToDoItem
import java.util.Date

class CheckListViewHolder(
    private val binding: ListItemTaskBinding,
    private val currentDate: Date,
    private val onCheckListClicked: (CheckList) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var checkList: CheckList

    init {
        // Set once per holder; it reads checkList at click time, so a recycled holder reports its
        // newest item.
        binding.root.setOnClickListener { onCheckListClicked(checkList) }
    }

    fun bind(item: CheckList) {
        checkList = item
        binding.item = ToDoItem.with(currentDate).create(item)
    }
}
