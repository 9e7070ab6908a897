/*
 * When starting a thread fails, clears the conversationCreating flag and prints the trace. It then
 * reports the error for the outgoing message's thread id and finally runs the view model's pending
 * actions.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.commshub.models.OutgoingMessage

class StartThreadErrorHandler(
    private val model: BaseConversationViewModel,
    private val message: OutgoingMessage
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        model.conversationCreating.set(false)
        error.printStackTrace()
        model.handleSendError(error, message.threadId)
        model.runPendingActions()
    }
}
