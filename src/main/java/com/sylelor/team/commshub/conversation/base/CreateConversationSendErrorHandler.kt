/*
 * Handles a failed send during conversation creation. It logs the error and marks the outgoing
 * message failed in the cache by thread id and uuid, using a status derived from the error. It
 * then hands the error to the view model for that thread.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.di.commshub.models.OutgoingMessage
import timber.log.Timber

internal class CreateConversationSendErrorHandler(
	private val model: BaseConversationViewModel,
	private val outgoingMessage: OutgoingMessage,
) : (Throwable) -> Unit {
	override fun invoke(throwable: Throwable) {
		Timber.e(throwable)
		model.messagesCache.markUuidFailed(
			outgoingMessage.threadId,
			outgoingMessage.uuid,
			status = ConversationMessageStatus.fromError(throwable)
		)
		model.handleSendError(throwable, outgoingMessage.threadId)
	}
}
