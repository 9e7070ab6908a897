/*
 * Flattens a list of top-level ExpandableItems into the rows a RecyclerView shows. submitList
 * keeps only the parent items and inserts child rows right after each expanded parent. The child
 * rows come from that parent's sub-items that have hasServiceEnabled set. A null parentId picks
 * ParentItemViewHolder, and any other value picks ChildItemViewHolder. Parent taps send the raw
 * adapter position to the caller, while child taps are turned into their LandingItem.
 */
package com.sylelor.team.more.expandable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemLandingChildBinding
import com.sylelor.team.databinding.ListItemLandingParentBinding
import com.sylelor.team.more.LandingItem

class ExpandableItemsAdapter(
    private val onParentClicked: (Int) -> Unit,
    private val onChildClicked: (LandingItem) -> Unit,
) : ListAdapter<ExpandableItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ExpandableItem>() {
        /**
         * Rows count as the same item when their wrapped LandingItem ids match, so DiffUtil can
         * animate a row that moved.
         */
        override fun areItemsTheSame(oldItem: ExpandableItem, newItem: ExpandableItem): Boolean =
            oldItem.getItemId() == newItem.getItemId()

        override fun areContentsTheSame(oldItem: ExpandableItem, newItem: ExpandableItem): Boolean =
            oldItem == newItem && oldItem.isExpanded() == newItem.isExpanded()

    }
) {
    override fun getItemViewType(position: Int): Int = if (getItem(position).getParentId() == null)
        VIEW_TYPE_PARENT else VIEW_TYPE_CHILD

    companion object {
        /**
         * These values only serve to tell the two row types apart.
         */
        const val VIEW_TYPE_PARENT = 100
        const val VIEW_TYPE_CHILD = 200
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_PARENT -> ParentItemViewHolder(
                ListItemLandingParentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onParentClicked
            )
            VIEW_TYPE_CHILD -> ChildItemViewHolder(
                ListItemLandingChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                { position -> onChildClicked(getItem(position).getItem()) }
            )
            else -> throw IllegalArgumentException("Undefined view type!")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ParentItemViewHolder -> holder.bind(getItem(position))
            is ChildItemViewHolder -> holder.bind(getItem(position))
            else -> Unit
        }
    }

    // Child entries in the input are discarded and rebuilt from their parents. For example, parent
    // A is expanded and has sub-items x and y, where y has no service enabled, and parent B is
    // collapsed. These give the rows A, x, B.
    override fun submitList(list: MutableList<ExpandableItem>?) {
        val newList = mutableListOf<ExpandableItem>()

        (list ?: emptyList()).filter { it.getParentId() == null }
            .forEach { item ->
                if (item.isExpanded()) {
                    newList.add(item)
                    newList.addAll(
                        item.getSubItems().filter { it.hasServiceEnabled }.map { subItem ->
                            ExpandableItem.create(item = subItem, parentId = item.getItemId())
                        }
                    )
                } else {
                    newList.add(item)
                }
            }

        // The base class diffs the flattened list against the current rows, not the list passed
        // in.
        super.submitList(newList)
    }
}
