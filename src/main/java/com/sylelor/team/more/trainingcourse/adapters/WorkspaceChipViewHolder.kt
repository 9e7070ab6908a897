/*
 * Binds one workspace chip: sets the data-binding item, routes taps on the container view to
 * onChipClick with this item, then flushes pending bindings.
 */
package com.sylelor.team.more.trainingcourse.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemWorkspaceChipBinding
import com.sylelor.team.more.trainingcourse.models.WorkspaceChipItem

class WorkspaceChipViewHolder(private val binding: ListItemWorkspaceChipBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WorkspaceChipItem, onChipClick: (WorkspaceChipItem) -> Unit) {
        binding.item = item
        // The listener is replaced on each bind, so a recycled holder reports only its current
        // item.
        binding.container.setOnClickListener { onChipTapped(onChipClick, item, it) }
        binding.executePendingBindings()
    }

    private fun onChipTapped(
        onChipClick: (WorkspaceChipItem) -> Unit,
        item: WorkspaceChipItem,
        view: View?
    ) {
        onChipClick(item)
    }
}
