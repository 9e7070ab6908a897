/*
 * Feeds conversation threads to a RecyclerView and can show only the first minVisibleItems rows
 * until expanded. submitList remembers the full list, trims it while collapsed and reports the
 * shown count to onItemCountChanged. ConversationListWithHeaderUpdater registers itself as that
 * callback and turns the count into footer and header state. expand and collapse flip the flag and
 * resubmit the remembered list. Rows are ConversationViewHolder instances inflated from one of two
 * layouts chosen by archive state, and clicks are matched to items by the holder's current adapter
 * position.
 */
package com.sylelor.team.commshub.conversations

import com.sylelor.team.R
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class ConversationListAdapter(
    private val minVisibleItems: Int = 0,
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onConversationClicked: (ThreadConversationWrapper) -> Unit,
    private val onConversationLongClicked: ((ThreadConversationWrapper) -> Unit) = {},
    private val onUnArchiveClicked: ((ThreadConversationWrapper) -> Unit) = {}
) : ListAdapter<ThreadConversationWrapper, androidx.recyclerview.widget.RecyclerView.ViewHolder>(ConversationDiffCallback()) {

    // Set only by ConversationListWithHeaderUpdater's init block; it receives the number of rows
    // actually submitted, not the full list size.
    private var onItemCountChanged: ((Int) -> Unit)? = null
    private var expanded = false
    // Untrimmed list from the last submitList call, which expand and collapse resubmit; it is the
    // only place rows hidden while collapsed are kept.
    private var currentList : MutableList<ThreadConversationWrapper>? = null

    // A minVisibleItems of 0 or less turns collapsing off, so every row is shown.
    private fun isCollapsible() = minVisibleItems > 0

    private fun getLayoutResId(viewType: Int) = when (viewType) {
        VIEW_TYPE_ARCHIVED -> R.layout.commshub_chats_archived_item
        else -> R.layout.commshub_chat_item
    }

    // True only when collapsing is on, the list is collapsed and it holds more rows than
    // minVisibleItems; a null list counts as empty.
    fun List<ThreadConversationWrapper>?.isOverLimit() =
        isCollapsible() && !expanded && (this ?: emptyList()).size > minVisibleItems

    override fun getItemId(position: Int): Long {
        return getItem(position).threadId.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val thread = getItem(position)?.thread
        // Rows whose thread is archived or inActiveOnThread use the archived layout; a missing
        // thread or settings falls back to the active layout.
        return if (thread?.settings?.archived == true || thread?.settings?.inActiveOnThread == true) {
            VIEW_TYPE_ARCHIVED
        } else {
            VIEW_TYPE_ACTIVE
        }
    }

    // Keeps the full list and shows only the first minVisibleItems while collapsed
    override fun submitList(list: MutableList<ThreadConversationWrapper>?) {
        currentList = list
        // Example: with minVisibleItems 3 and a list of 5, collapsed gives limitedSize 3 and
        // expanded gives 5; a null list gives 0.
        val limitedSize = if (list.isOverLimit()) minVisibleItems else (list?.size ?: 0)
        // The count is reported before the trimmed list reaches ListAdapter, whose diff runs
        // asynchronously.
        onItemCountChanged?.invoke(limitedSize)
        super.submitList(list?.take(limitedSize))
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {

        if (holder is ConversationViewHolder) {
            val threat = getItem(position)?.thread
            if (threat != null) {
                holder.bindThread(threat)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val viewHolder = ConversationViewHolder.create(
            layoutId = getLayoutResId(viewType),
            parent = parent,
            employeeSideNameDisplayMode = employeeSideNameDisplayMode,
            onUnArchiveClicked = {
                if (it.bindingAdapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    // Positions are read at click time and NO_POSITION is skipped, because a
                    // holder that is being removed or not yet laid out has no valid position.
                    onUnArchiveClicked(getItem(it.bindingAdapterPosition))
                }
            }
        )

        viewHolder.itemView.setOnClickListener {
            if (viewHolder.bindingAdapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                onConversationClicked(getItem(viewHolder.bindingAdapterPosition))
            }
        }

        viewHolder.itemView.setOnLongClickListener {
            if (viewHolder.bindingAdapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                onConversationLongClicked(getItem(viewHolder.bindingAdapterPosition))
            }
            // Returning true consumes the long press so no ordinary click follows it.
            true
        }
        return viewHolder
    }

    override fun onViewRecycled(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {

        if (holder is ConversationViewHolder) {
            // Removes the holder's forever-observer so a recycled row stops receiving recipient
            // updates for its old thread.
            holder.unbind()
        }
    }

    fun collapse() {
        expanded = false
        // Unlike expand, this always resubmits, even when the list is already collapsed.
        submitList(currentList?.toMutableList())
    }

    fun expand() {
        if (expanded) return

        expanded = true
        submitList(currentList?.toMutableList())
    }

    // Acts as the adapter's item-count callback and keeps the footer and header in step with how
    // many rows are visible.
    internal class ConversationListWithHeaderUpdater(
        private val footerAdapter: ConversationsFooterAdapter,
        private val listAdapter: ConversationListAdapter,
        private val headerAdapter: ConversationsHeaderAdapter,
        private val headerEnabled: Boolean
    ) : ((Int) -> Unit) {
        /**
         * Counts submitted before this registration runs are not delivered to the updater.
         */
        init {
            listAdapter.onItemCountChanged = this
        }

        /**
         * Showing fewer rows than the adapter holds means some are hidden, so the expand footer is
         * shown.
         */
        private fun ConversationListAdapter.isOverLimit(newSize: Int) =
            isCollapsible() && newSize < (currentList?.size ?: 0)

        /**
         * With minVisibleItems 3 and 5 rows: collapsed, newSize 3 shows the footer and leaves the
         * header unhighlighted; expanded, newSize 5 hides the footer and highlights the header.
         */
        private fun ConversationListAdapter.isOverStickySection(newSize: Int) =
            isCollapsible() && newSize > minVisibleItems

        private fun updateVisibility(newSize: Int) {
            footerAdapter.setExpanded(listAdapter.isOverLimit(newSize))
            headerAdapter.setHighlighted(listAdapter.isOverStickySection(newSize))
            headerAdapter.setVisible(!(newSize <= 0 && headerEnabled))
        }

        override fun invoke(newSize: Int) {
            updateVisibility(newSize)
        }
    }

    companion object {
        private const val VIEW_TYPE_ACTIVE = 1
        private const val VIEW_TYPE_ARCHIVED = 2
    }
}
