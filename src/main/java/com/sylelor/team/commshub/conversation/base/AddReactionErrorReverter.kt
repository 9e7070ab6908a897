/*
 * Rolls back an optimistic reaction add after the request fails. It takes the reaction with the
 * lookup's content off the message for this user. It then writes the message's updated reaction
 * maps into the messages cache.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.ReactionLookup

class AddReactionErrorReverter(
    private val message: ConversationMessage,
    private val lookup: ReactionLookup,
    private val user: CommsHubUser,
    private val model: BaseConversationViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        message.removeReaction(lookup.content, -1, user.id)
        // This runs after the in-memory removal, so the cache receives the reverted counts and
        // own-reaction map.
        model.messagesCache.updateReactions(
            message.parentThreadId,
            message.messageId,
            message.reactionsMap,
            message.selfReactionsMap
        )
    }
}
