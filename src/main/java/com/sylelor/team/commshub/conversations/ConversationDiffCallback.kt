/*
 * Lets DiffUtil match conversation list rows by thread id. It treats their contents as equal when
 * the threads match after the group media links are reduced as shown.
 */
package com.sylelor.team.commshub.conversations

import androidx.recyclerview.widget.DiffUtil
import com.sylelor.team.di.net.commshub.model.ThreadConversation

class ConversationDiffCallback() : DiffUtil.ItemCallback<ThreadConversationWrapper>() {

    /**
     * A thin wrapper around content diffing that just filters out inconsequential differences
     */
    private fun isContentTheSame(oldItem: ThreadConversation, newItem: ThreadConversation): Boolean {
        // First compares everything except groupMedia. Only when that matches are the media lists
        // compared.
        val oldItemLite = oldItem.copy(
            recipient = oldItem.recipient.copy(groupMedia = null)
        )

        val newItemLite = newItem.copy(
            recipient = newItem.recipient.copy(groupMedia = null)
        )

        if(oldItemLite != newItemLite) {
            return false
        }

        val oldMedia =  oldItem.recipient.groupMedia?.map {
            // Keeps only the text after the last '?'. For example, "img.png?sig=1" becomes
            // "sig=1", and a link with no '?' is kept whole.
            it.copy(href = it.href?.split('?')?.last())
        }
        val newMedia =  newItem.recipient.groupMedia?.map {
            it.copy(href = it.href?.split('?')?.last())
        }

        return oldMedia == newMedia
    }

    /**
     * If either wrapper has no thread, the result is false, so that row is always rebound.
     */
    override fun areContentsTheSame(
        oldItem: ThreadConversationWrapper,
        newItem: ThreadConversationWrapper
    ): Boolean = oldItem.thread?.let { oldThread ->
        newItem.thread?.let { newThread ->
            isContentTheSame(oldThread, newThread)
        }
    } ?: false

    override fun areItemsTheSame(
        oldItem: ThreadConversationWrapper,
        newItem: ThreadConversationWrapper
    ): Boolean {
        return oldItem.threadId == newItem.threadId
    }
}
