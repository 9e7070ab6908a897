/*
 * Writes a reply count into the banner text through a plural resource, so the wording follows the
 * count.
 */
package com.sylelor.team.commshub.conversation.thread

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ViewMessageRepliesBannerBinding

class RepliesBannerViewHolder(private val binding: ViewMessageRepliesBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun showReplyCount(replyCount: Int) {
        // The count is passed twice: first to pick the plural form, then as the format argument.
        binding.repliesText.text = itemView.context.resources.getQuantityString(
            R.plurals.commshub_threads_replies,
            replyCount,
            replyCount
        )
    }
}
