/*
 * Toggles the current user's reaction on a message. If the user already has a reaction with the
 * same content, it is deleted. Otherwise it is added while the user has fewer than 20 own
 * reactions; at the limit an info event is posted instead.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.ReactionLookup
import com.sylelor.team.utils.Event

class DeleteOrAddReactionSuccessHandler(
    private val message: ConversationMessage,
    private val lookup: ReactionLookup,
    private val model: BaseConversationViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onNext(p1)
    }

    private fun onNext(onSelf: Any?) {
        val user = onSelf as CommsHubUser
        if (message.selfReactionsMap.containsKey(lookup.content)) {
            model.deleteReaction(
                message,
                message.selfReactionsMap[lookup.content]
            )
        } else if (message.selfReactionsMap.size < 20) {
            model.addReaction(
                message,
                lookup,
                user
            )
        } else {
            model.messageInfoEventRaw.setValue(Event(Unit))
        }
    }
}
