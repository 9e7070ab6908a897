/*
 * Parcelable wrapper that pairs a possibly null thread with an item type and exposes a threadId
 * that falls back to 0 when no thread is held.
 */
package com.sylelor.team.commshub.conversations

import android.os.Parcelable
import com.sylelor.team.di.net.commshub.model.ThreadConversation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThreadConversationWrapper(
    val thread: ThreadConversation?, private val type: ConversationAdapterItemType) : Parcelable {

    companion object {
        fun wrap(conversation: ThreadConversation) = ThreadConversationWrapper(conversation, ConversationAdapterItemType.THREAD)
    }

    /**
     * The when is exhaustive with a single branch, so any new item type constant needs its own
     * branch here.
     */
    val threadId: Long
        get() = when (type) {
            ConversationAdapterItemType.THREAD -> thread?.threadId ?: 0L
        }

}
