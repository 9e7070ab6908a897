/*
 * Given the current user, marks the listed poll option ids as that user's selection on the
 * message. The selection is stored in the view model's messages cache and keyed by the message's
 * parent thread id and message id.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.net.commshub.model.CommsHubUser

class RestoreOldVotesUserHandler(
    private val model: BaseConversationViewModel,
    private val message: ConversationMessage,
    private val list: List<Long>
) : Function1<CommsHubUser, Unit> {
    override fun invoke(user: CommsHubUser) {
        model.messagesCache.selectPollOptions(message.parentThreadId, message.messageId, list, user)
    }
}
