/*
 * Feeds assignee items into a RecyclerView and diffs each new list against the old one, so only
 * rows that changed are rebound. Rows are inflated with the injected data binding component. Every
 * holder gets the same position callback, and the owner maps that position back to an item.
 */
package com.sylelor.team.logbook.mytasks.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ListItemTaskAssigneeBinding

class TaskAssigneesAdapter(
    private val photoManagerDataBindingComponent: PhotoManagerDataBindingComponent,
    private val onMailClicked: (position: Int) -> Unit,
) : ListAdapter<TaskInfoViewModel.TeamMemberItem, TaskAssigneeViewHolder>(
    object : DiffUtil.ItemCallback<TaskInfoViewModel.TeamMemberItem>() {
        override fun areItemsTheSame(
            oldItem: TaskInfoViewModel.TeamMemberItem,
            newItem: TaskInfoViewModel.TeamMemberItem,
        ): Boolean {
            // Two rows count as the same person when their member ids match, so an edited field
            // shows as an update rather than a remove and insert.
            return oldItem.teamMember.id == newItem.teamMember.id
        }

        override fun areContentsTheSame(
            oldItem: TaskInfoViewModel.TeamMemberItem,
            newItem: TaskInfoViewModel.TeamMemberItem,
        ): Boolean {
            // Data class equality compares all four fields, isLoading included.
            return oldItem == newItem
        }
    },
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TaskAssigneeViewHolder {
        // The binding component is passed so the layout's binding adapters can use it, and
        // attachToParent is false because RecyclerView attaches rows itself.
        return DataBindingUtil.inflate<ListItemTaskAssigneeBinding>(
             LayoutInflater.from(parent.context),
             R.layout.list_item_task_assignee,
             parent, false,
             photoManagerDataBindingComponent,
         ).let {
             TaskAssigneeViewHolder(
                 it,
                 onMailClicked
             )
         }
    }

    override fun onBindViewHolder(holder: TaskAssigneeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
