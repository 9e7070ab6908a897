/*
 * Once the current user is known, builds an outgoing reply, adds it to the messages cache and
 * sends it as a threaded message under the given parent thread id and message id. The reply's
 * thread id comes from the view model's conversation state. Before the conversation starts, it is
 * the temporary thread id. After the conversation starts, it is the real thread id. The content,
 * attachments and mentions are passed through unchanged.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.conversation.ConversationNotStarted
import com.sylelor.team.commshub.conversation.ConversationStarted
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanelAttachment
import com.sylelor.team.commshub.conversation.views.panel.CommsHubLightWeightAttachment
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent

class SendMessageToThreadUserHandler(
    private val model: BaseConversationViewModel,
    private val content: CommsHubMessageContent,
    private val attachments: List<CommsHubInputPanelAttachment>,
    private val mentions: List<CommsHubLightWeightAttachment>,
    private val parentThreadId: Long,
    private val messageId: Long
) : Function1<CommsHubUser, Unit> {
    override fun invoke(user: CommsHubUser) {
        // Actions are allowed on the reply only when isSylelorEngageUser returns false. The
        // positional false is passed as is.
        val message = model.generateOutgoingMessage(
            user,
            threadId = when (val state = model.conversationState) {
                is ConversationNotStarted -> state.tempThreadId
                is ConversationStarted -> state.threadId
                // With no conversation state, the handler returns early, so nothing is built,
                // cached or sent and the reply is dropped.
                null -> return
            },
            content,
            false,
            attachments,
            mentions,
            areActionsAllowed = !model.isSylelorEngageUser()
        )
        // The reply is cached under the thread id chosen above before sendThreadedMessage is
        // called, so it is in the cache before the send starts.
        model.messagesCache.addMessage(message.threadId, ConversationMessage.fromOutgoingMessage(message))
        model.sendThreadedMessage(parentThreadId, messageId, message)
    }
}
