/*
 * Send failure callback that hands the error and the message id to the view model, then prints the
 * stack trace.
 */
package com.sylelor.team.commshub.conversation.base

internal class SendMessageErrorHandler(
    private val model: BaseConversationViewModel,
    private val messageId: Long
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        model.handleSendError(error, messageId)
        error.printStackTrace()
    }
}
