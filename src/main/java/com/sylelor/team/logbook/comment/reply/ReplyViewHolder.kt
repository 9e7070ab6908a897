/*
 * Binds one reply into a RecyclerView row: bindItem keeps the reply for the long-press listener,
 * hands it to the data binding and formats its time relative to the date given at construction.
 */
package com.sylelor.team.logbook.comment.reply

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemLogbookReplyBinding
import com.sylelor.team.utils.CommentTimeAgo
import java.util.Date

class ReplyViewHolder(
    private val binding: ListItemLogbookReplyBinding,
    private val currentDate: Date,
    private val onLongActionClicked: (reply: ReplyItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var reply: ReplyItem

    init {
        // Returns true in both branches, so a long press is always consumed, but a reply still
        // loading does not reach the callback.
        binding.root.setOnLongClickListener { view ->
            if (!reply.loading) {
                onLongActionClicked(this.reply)
            }
            true
        }
    }

    fun bindItem(reply: ReplyItem) {
        this.reply = reply

        binding.replyItem = reply
        binding.timeView.text = CommentTimeAgo.formatTimeAgo(
            binding.root.context,
            reply.time,
            currentDate
        )
    }
}
