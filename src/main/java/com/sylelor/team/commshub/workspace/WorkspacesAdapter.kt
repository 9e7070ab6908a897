/*
 * Shows selectable brand workspaces in a RecyclerView and passes the tapped row's brand to the
 * callback given at construction. Each click listener is attached once, when its holder is
 * created, and looks up the row's position only when tapped. This keeps recycled holders reporting
 * the item they now show. DiffUtil treats rows with the same brand id as the same row and redraws
 * one when its name or selected flag changes.
 */
package com.sylelor.team.commshub.workspace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem

class WorkspacesAdapter(private val onWorkspaceSelected: (Brand) -> Unit) :
    ListAdapter<SelectableItem<Brand>, SelectableWorkspaceViewHolder>(WorkspaceItemDiffCallBack) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableWorkspaceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_workspace, parent, false)
        return SelectableWorkspaceViewHolder(view).apply {
            itemView.setOnClickListener {
                // bindingAdapterPosition is read at tap time rather than captured at creation, so
                // the reported item stays correct after the holder is rebound to another row.
                notifyWorkspaceSelected(bindingAdapterPosition)
            }
        }
    }

    private fun notifyWorkspaceSelected(position: Int) {
        // NO_POSITION is seen when the row was removed or is not yet laid out, so there is no item
        // to report.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val selectableItem = getItem(position)
        onWorkspaceSelected(selectableItem.item)
    }

    override fun onBindViewHolder(holder: SelectableWorkspaceViewHolder, position: Int) = holder.bind(getItem(position))

    object WorkspaceItemDiffCallBack : DiffUtil.ItemCallback<SelectableItem<Brand>>() {
        override fun areItemsTheSame(
            oldItem: SelectableItem<Brand>,
            newItem: SelectableItem<Brand>
        ): Boolean = oldItem.item.id == newItem.item.id


        // Only the name and the selection are compared, so a change to any other brand field
        // leaves the row as it was drawn.
        override fun areContentsTheSame(
            oldItem: SelectableItem<Brand>,
            newItem: SelectableItem<Brand>
        ): Boolean = oldItem.item.name == newItem.item.name &&
                oldItem.selected == newItem.selected
    }
}
