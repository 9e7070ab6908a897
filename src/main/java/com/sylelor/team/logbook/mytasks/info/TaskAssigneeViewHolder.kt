/*
 * Shows one assignee row by handing the item to data binding, and reports mail-icon taps by
 * adapter position.
 */
package com.sylelor.team.logbook.mytasks.info

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemTaskAssigneeBinding

class TaskAssigneeViewHolder(
    private val binding: ListItemTaskAssigneeBinding,
    private val onMailClicked: (position: Int) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.loadingMailIcon.root.setOnClickListener { handleMailClick() }
    }

    private fun handleMailClick() {
        // The position is read when the tap happens, so a recycled holder reports the row it shows
        // now.
        onMailClicked.invoke(bindingAdapterPosition)
    }

    fun bind(assigneeItem: TaskInfoViewModel.TeamMemberItem) {
        binding.teamMember = assigneeItem
    }
}
