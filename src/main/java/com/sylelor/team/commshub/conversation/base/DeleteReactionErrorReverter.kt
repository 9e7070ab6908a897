/*
 * Rolls back an optimistic reaction delete after the request fails. It adds the removed reaction
 * back to the message, then writes the message's reaction maps into the messages cache.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.net.commshub.models.Reaction

class DeleteReactionErrorReverter(
    private val reaction: Reaction?,
    private val message: ConversationMessage,
    private val model: BaseConversationViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // A null reaction leaves both the message and the cache untouched.
        reaction?.also {
            message.addReaction(it)
            model.messagesCache.updateReactions(
                message.parentThreadId,
                message.messageId,
                message.reactionsMap,
                message.selfReactionsMap
            )
        }
    }
}
