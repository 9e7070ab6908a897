/*
 * Shows media attachments and web links in one list, choosing the view holder by the item's class.
 * It can be wrapped in a ConcatAdapter with a single add-button row after the list. submitItems
 * diffs the new list and shows or hides that row. Before withAddButton is called there is no
 * button adapter, so the canAddMore flag has no effect. Clicks go to the listener, and the media
 * holders also receive authManager.
 */
package com.sylelor.team.logbook.attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemAttachmentAddButtonHeaderBinding
import com.sylelor.team.databinding.ListItemTaskChecklistAttachmentBinding
import com.sylelor.team.databinding.ListItemTaskChecklistLinkBinding
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.logbook.attachment.model.LogbookAttachmentItem
import com.sylelor.team.logbook.attachment.model.MediaItem
import com.sylelor.team.logbook.attachment.model.WebLinkItem

/**
 * Media attachments and web links of a task or checklist; [viewMode] hides the edit controls.
 */
class AttachmentListAdapter(
    private val listener: LogbookAttachmentViewListener,
    private val authManager: AuthManager,
    private val viewMode: Boolean = false,
) : ListAdapter<LogbookAttachmentItem, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Null until withAddButton is called; if that is called again, only the newest button follows
     * submitItems.
     */
    private var addButtonAdapter: AddButtonAdapter? = null

    /**
     * Every item that is not a WebLinkItem gets TYPE_MEDIA.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is WebLinkItem) TYPE_LINK else TYPE_MEDIA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LINK) {
            WebLinkViewHolder(DataBindingUtil.inflate<ListItemTaskChecklistLinkBinding>(inflater, R.layout.list_item_task_checklist_link, parent, false), listener)
        } else {
            AttachmentViewHolder(DataBindingUtil.inflate<ListItemTaskChecklistAttachmentBinding>(inflater, R.layout.list_item_task_checklist_attachment, parent, false), listener, authManager)
        }
    }

    /**
     * The casts match because getItemViewType picks the holder class from the same item class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is MediaItem -> (holder as AttachmentViewHolder).bind(item, viewMode)
            is WebLinkItem -> (holder as WebLinkViewHolder).bind(item, viewMode)
        }
    }

    /** Shows [items]; the add button (if any) shows only while [canAddMore]. */
    fun submitItems(items: List<LogbookAttachmentItem>, canAddMore: Boolean) {
        // ListAdapter computes the diff off the main thread, while the button changes at once.
        submitList(items)
        addButtonAdapter?.setVisible(canAddMore)
    }

    /** This adapter followed by an add button titled [titleRes]. */
    fun withAddButton(@StringRes titleRes: Int, onClick: () -> Unit): ConcatAdapter {
        val button = AddButtonAdapter(titleRes, onClick)
        addButtonAdapter = button
        // ConcatAdapter shows this adapter's rows first and the button row last.
        return ConcatAdapter(this, button)
    }

    private class AddButtonAdapter(
        @StringRes private val titleRes: Int,
        private val onClick: () -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Starts visible, so the button shows until submitItems passes false.
         */
        private var visible = true

        fun setVisible(value: Boolean) {
            // Returning early avoids notifying an insert or removal that did not happen, which
            // would break RecyclerView's item count.
            if (visible == value) return
            visible = value
            // Position 0 is local to this adapter; ConcatAdapter places it after the list rows.
            if (value) notifyItemInserted(0) else notifyItemRemoved(0)
        }

        override fun getItemCount(): Int = if (visible) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ListItemAttachmentAddButtonHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Title and click are set once when the holder is created, so binding has nothing to
            // do.
            binding.addButton.setText(titleRes)
            binding.addButton.setOnClickListener { onClick() }
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    companion object {
        private const val TYPE_MEDIA = 0
        private const val TYPE_LINK = 1

        private val DIFF = object : DiffUtil.ItemCallback<LogbookAttachmentItem>() {
            // Items with the same id but different classes are treated as different rows, so a
            // media item and a link never merge.
            override fun areItemsTheSame(oldItem: LogbookAttachmentItem, newItem: LogbookAttachmentItem) =
                oldItem.javaClass == newItem.javaClass && oldItem.itemId == newItem.itemId

            // Relies on equals, so any changed field rebinds the row.
            override fun areContentsTheSame(oldItem: LogbookAttachmentItem, newItem: LogbookAttachmentItem) =
                oldItem == newItem
        }
    }
}
