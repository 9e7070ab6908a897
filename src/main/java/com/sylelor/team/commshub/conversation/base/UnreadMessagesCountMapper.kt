/*
 * Reads a conversation's unread message count and turns a missing count into 0. Despite the
 * nullable return type, it never returns null.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.net.commshub.model.ThreadConversation

internal object UnreadMessagesCountMapper : Function1<ThreadConversation, Int?> {
    override fun invoke(conversation: ThreadConversation): Int? {
        return conversation.unreadMessagesCount ?: 0
    }
}
