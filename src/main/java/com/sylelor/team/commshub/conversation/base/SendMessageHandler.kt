/*
 * Success callback that builds and sends a message once the current user arrives. It takes the
 * thread id from the view model's conversation state and builds an outgoing message from the
 * captured content, attachments and poll. It adds that message to the message cache and then sends
 * it. Because of this order, the message is already in the cache when sendOutgoingMessage is
 * called.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.conversation.ConversationNotStarted
import com.sylelor.team.commshub.conversation.ConversationStarted
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanelAttachment
import com.sylelor.team.commshub.conversation.views.panel.CommsHubLightWeightAttachment
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.commshub.models.OutgoingMessage
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.Poll

class SendMessageHandler(
    private val viewModel: BaseConversationViewModel,
    private val content: CommsHubMessageContent,
    private val attachments: List<CommsHubInputPanelAttachment>,
    private val lightWeightAttachments: List<CommsHubLightWeightAttachment>,
    private val poll: Poll?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast throws if the value is not a CommsHubUser.
        p1 as CommsHubUser

        // A conversation that has not started uses its temporary thread id. With no state, the
        // message is neither cached nor sent.
        val threadId = when (val state = viewModel.conversationState) {
            is ConversationNotStarted -> state.tempThreadId
            is ConversationStarted -> state.threadId
            null -> return
        }

        // The fourth argument is always false. The last argument is true only when
        // isSylelorEngageUser returns false.
        val outgoingMessage: OutgoingMessage = viewModel.generateOutgoingMessage(
            p1,
            threadId,
            content,
            false,
            attachments,
            lightWeightAttachments,
            poll,
            !viewModel.isSylelorEngageUser()
        )

        // The cache key is the thread id read back from the outgoing message.
        viewModel.messagesCache.addMessage(
            outgoingMessage.threadId,
            ConversationMessage.fromOutgoingMessage(outgoingMessage),
        )

        viewModel.sendOutgoingMessage(outgoingMessage)
    }
}
