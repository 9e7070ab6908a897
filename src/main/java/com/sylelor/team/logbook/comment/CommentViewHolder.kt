/*
 * A view holder for one comment row. Its listeners are set once in init and read whichever item
 * bind stored last, so bind must run before any click. Tapping the status text or the reply
 * container requests more replies, and a long press requests the long action. Each of these does
 * nothing while the item is loading.
 */
package com.sylelor.team.logbook.comment

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemLogbookCommentBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.utils.CommentTimeAgo
import java.util.Date

class CommentViewHolder(
    private val binding: ListItemLogbookCommentBinding,
    private val onLongActionClicked: (CommentItem) -> Unit,
    private val onViewMoreRepliesClicked: (CommentItem) -> Unit,
    private val currentDate: Date
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This field is set only in bind. A click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var comment: CommentItem

    init {
        binding.statusText.setOnClickListener {
            if (comment.loading) return@setOnClickListener
            onViewMoreRepliesClicked(comment)
        }
        binding.replyBinding.container.setOnClickListener {
            if (comment.loading) return@setOnClickListener
            onViewMoreRepliesClicked(comment)
        }
        binding.root.setOnLongClickListener {
            // Returning true while loading consumes the long press, so nothing else reacts to it.
            if (comment.loading) return@setOnLongClickListener true
            onLongActionClicked(comment)
            true
        }
    }

    fun bind(item: CommentItem, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {
        comment = item
        binding.setDisplayMode(employeeSideNameDisplayMode)
        binding.comment = item
        // The relative time is measured against currentDate, which is fixed when the holder is
        // built, not against the clock at bind time.
        binding.nameText.text = CommentTimeAgo.formatTimeAgo(binding.root.context, item.time, currentDate)
    }
}
