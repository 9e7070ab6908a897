/*
 * Shows replies in a RecyclerView through ListAdapter, which diffs each submitted list and updates
 * only the rows that changed. Rows are matched by id and redrawn when any property differs, so a
 * change in loading or error alone rebinds the row.
 */
package com.sylelor.team.logbook.comment.reply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemLogbookReplyBinding
import java.util.Date

class RepliesAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val currentDate: Date,
    private val onLongActionClicked: (ReplyItem) -> Unit
) : ListAdapter<ReplyItem, ReplyViewHolder>(object : DiffUtil.ItemCallback<ReplyItem>() {

    /**
     * Replies that are not yet confirmed all keep the default id -1, so the diff treats them as
     * the same row.
     */
    override fun areItemsTheSame(oldItem: ReplyItem, newItem: ReplyItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ReplyItem, newItem: ReplyItem): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {

        val binding = DataBindingUtil.inflate<ListItemLogbookReplyBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_logbook_reply, parent,
            false, dataBindingComponent
        )

        // Every holder gets the same currentDate, fixed when the adapter is built.
        return ReplyViewHolder(binding, currentDate, onLongActionClicked)
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }

    fun addReplyItem(replyItem: ReplyItem, callback: () -> Unit) {
        // currentList cannot be changed, so a copy is extended instead. The callback runs only
        // after the new list has been committed.
        val updatedList = this.currentList.toMutableList()
        updatedList.add(replyItem)
        submitList(updatedList) {
            runCallback(callback)
        }
    }

    private fun runCallback(callback: () -> Unit) {
        callback.invoke()
    }
}
