/*
 * Adapts a list of sections and conversations for a RecyclerView that shows collapsible sections.
 * submitList flattens each section into a header row followed by its visible conversation rows.
 * DiffUtil then matches rows by id and class and compares their content through the companion
 * helpers. Header rows are bound by SectionHeaderViewHolder, which receives the header click
 * callback. Conversation rows get click and long-click listeners that look up the current item at
 * click time. Expanding or collapsing happens by submitting sections with a changed expanded flag.
 */
package com.sylelor.team.commshub.conversations.expandable

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversations.ConversationViewHolder
import com.sylelor.team.commshub.conversations.ThreadConversationWrapper
import com.sylelor.team.commshub.conversations.expandable.header.SectionHeaderViewHolder
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

class ExpandableConversationListAdapter(
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onConversationClicked: (ThreadConversationWrapper) -> Unit,
    private val onConversationLongClicked: (ThreadConversationWrapper) -> Unit = {},
    private val onSectionHeaderClicked: (ExpandableSection) -> Unit,
) : ListAdapter<ExpandableConversationItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ExpandableConversationItem>() {
        override fun areItemsTheSame(
            oldItem: ExpandableConversationItem,
            newItem: ExpandableConversationItem
        ): Boolean {
            // Checking the class as well keeps a section and a conversation that share an id from
            // being treated as the same row.
            return oldItem.id == newItem.id && oldItem.javaClass == newItem.javaClass
        }

        override fun areContentsTheSame(
            oldItem: ExpandableConversationItem,
            newItem: ExpandableConversationItem
        ): Boolean {
            return when {
                oldItem is ConversationItem && newItem is ConversationItem ->
                    ExpandableConversationListAdapter.isSameConversationContent(oldItem, newItem)

                oldItem is ExpandableSection && newItem is ExpandableSection ->
                    ExpandableConversationListAdapter.isSameSectionContent(oldItem, newItem)

                else -> false
            }
        }
    }
) {

    // Flattens the input before diffing. A section with no sub items is dropped along with its
    // header, and a section that is expanded or does not support expansion shows every sub item. A
    // collapsed section shows only its first minVisibleItems. For example, a collapsed section
    // with 5 sub items and minVisibleItems 3 yields 4 rows, the header plus 3, and 6 rows once
    // expanded. Other items pass through unchanged, and a null list submits an empty one.
    override fun submitList(list: List<ExpandableConversationItem>?) {
        val processedList = buildList {
            list.orEmpty().forEach {
                when (it) {
                    is ExpandableSection -> {
                        if (it.subItems.isNotEmpty()) {
                            add(it)
                            if (it.expanded || !it.expansionSupported) {
                                addAll(it.subItems)
                            } else {
                                addAll(it.subItems.take(it.minVisibleItems))
                            }
                        }
                    }
                    else -> {
                        add(it)
                    }
                }
            }
        }
        super.submitList(processedList)
    }

    // Any item that is not a section is drawn as a conversation row.
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ExpandableSection -> TYPE_SECTION_HEADER
        else -> TYPE_CONVERSATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_CONVERSATION -> ConversationViewHolder.create(
            R.layout.list_item_conversation_expandable,
            parent,
            employeeSideNameDisplayMode
        ).apply {
            // Listeners are set once per holder, so the item is looked up from the position at
            // click time. NO_POSITION, seen while the row is being removed or laid out, is
            // ignored, as are rows whose item or wrapper is not a conversation.
            itemView.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    (getItem(it) as? ConversationItem)?.threadConversationWrapper?.let(onConversationClicked)
                }
            }
            itemView.setOnLongClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    (getItem(it) as? ConversationItem)?.threadConversationWrapper?.let(onConversationLongClicked)
                }
                // The long click is consumed even when no callback ran.
                true
            }
        }

        TYPE_SECTION_HEADER -> SectionHeaderViewHolder.create(
            parent,
            onSectionHeaderClicked
        )

        else -> throw IllegalArgumentException("Invalid view type: $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when {
            // Both the holder type and the item type are checked, so a mismatch binds nothing.
            holder is SectionHeaderViewHolder && getItem(position) is ExpandableSection -> {
                holder.bind(getItem(position) as ExpandableSection)
            }

            holder is ConversationViewHolder && getItem(position) is ConversationItem -> {
                val item = (getItem(position) as ConversationItem)
                // A conversation without a wrapper or thread returns here without binding.
                holder.bindThread(
                    item.threadConversationWrapper?.thread ?: return,
                    item.showBotDescription,
                    item.botName,
                    item.botLocationName
                )
            }
        }
    }

    companion object {
        /**
         * The two values only need to differ, and getItemViewType and onCreateViewHolder must
         * agree on them.
         */
        private const val TYPE_CONVERSATION = 200
        private const val TYPE_SECTION_HEADER = 100

        fun isSameConversationContent(oldItem: ConversationItem, newItem: ConversationItem): Boolean {
            if (oldItem.showBotDescription != newItem.showBotDescription ||
                oldItem.botName != newItem.botName ||
                oldItem.botLocationName != newItem.botLocationName ||
                oldItem.parentId != newItem.parentId ||
                oldItem.conversationType != newItem.conversationType
            ) {
                return false
            }
            // An item with no thread is never reported as unchanged, so DiffUtil rebinds it on
            // every submit.
            val oldThread = oldItem.threadConversationWrapper?.thread ?: return false
            val newThread = newItem.threadConversationWrapper?.thread ?: return false

            // Threads are compared without the recipient's media; the media are compared separately by their split hrefs
            val oldThreadWithoutMedia = oldThread.copy(recipient = oldThread.recipient.copy(groupMedia = null))
            val newThreadWithoutMedia = newThread.copy(recipient = newThread.recipient.copy(groupMedia = null))
            val oldMedia = oldThread.recipient.groupMedia?.map {
                it.copy(href = it.href?.split(*charArrayOf())?.firstOrNull())
            }
            val newMedia = newThread.recipient.groupMedia?.map {
                it.copy(href = it.href?.split(*charArrayOf())?.firstOrNull())
            }
            return oldThreadWithoutMedia == newThreadWithoutMedia && oldMedia == newMedia
        }

        fun isSameSectionContent(oldItem: ExpandableSection, newItem: ExpandableSection): Boolean {
            return oldItem.title == newItem.title &&
                    oldItem.description == newItem.description &&
                    oldItem.expanded == newItem.expanded &&
                    oldItem.subItems == newItem.subItems &&
                    oldItem.subItems.size == newItem.subItems.size
        }
    }
}
