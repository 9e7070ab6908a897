/*
 * Shows WorkspaceChipItem chips in a RecyclerView, diffing submitted lists by chip id and passing
 * every tap to the constructor's onChipClick callback through WorkspaceChipViewHolder.
 */
package com.sylelor.team.more.trainingcourse.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemWorkspaceChipBinding
import com.sylelor.team.more.trainingcourse.models.WorkspaceChipItem

class WorkspaceChipAdapter(
    private val onChipClick: (WorkspaceChipItem) -> Unit,
) : ListAdapter<WorkspaceChipItem, WorkspaceChipViewHolder>(
    object : DiffUtil.ItemCallback<WorkspaceChipItem>() {
        override fun areItemsTheSame(oldItem: WorkspaceChipItem, newItem: WorkspaceChipItem): Boolean {
            // Identity is the id only; a chip whose name or isSelected changed keeps its row and
            // is rebound, because data-class equality below then reports different contents.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WorkspaceChipItem, newItem: WorkspaceChipItem): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onBindViewHolder(holder: WorkspaceChipViewHolder, position: Int) {
        holder.bind(getItem(position)!!, onChipClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkspaceChipViewHolder {
        // Inflated with attachToRoot false, as RecyclerView attaches the row itself.
        return WorkspaceChipViewHolder(
            ListItemWorkspaceChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
