/*
 * A RecyclerView ListAdapter for comment rows. It inflates each row with the given
 * DataBindingComponent and passes the callbacks, the shared currentDate and the display mode into
 * each holder. DiffUtil matches rows by id and compares their contents by data-class equality.
 * addComment appends to a copy of the current list, so the change goes through the same diffing.
 */
package com.sylelor.team.logbook.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import java.util.Date

class CommentsAdapter(
    private val currentDate: Date,
    private val dataBindingComponent: DataBindingComponent,
    private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
    private val onLongActionClicked: (CommentItem) -> Unit,
    private val onViewMoreRepliesClicked: (CommentItem) -> Unit
): ListAdapter<CommentItem, CommentViewHolder>(object : DiffUtil.ItemCallback<CommentItem>(){
    /**
     * Items are matched by id alone. Every item still carrying the default id of -1 matches every
     * other such item.
     */
    override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem) = oldItem.id == newItem.id

    /**
     * Data-class equality covers every constructor field, including loading, error and replies. A
     * change in any of them rebinds the row.
     */
    override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem) = oldItem == newItem
}) {
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, employeeSideNameDisplayMode)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return CommentViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_logbook_comment,
                parent,
                false,
                dataBindingComponent
            ),
            onLongActionClicked,
            onViewMoreRepliesClicked,
            currentDate
        )
    }

    fun addComment(comment: CommentItem, callback: () -> Unit) {
        // currentList is read-only, so the comment is added to a copy. The callback runs only
        // after the new list has been committed.
        submitList(currentList.toMutableList().apply { add(comment) }) {
            callback()
        }
    }
}
