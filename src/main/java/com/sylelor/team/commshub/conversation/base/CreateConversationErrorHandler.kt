/*
 * When conversation creation fails, it clears the creating flag, prints the error, then runs the
 * view model's pending actions.
 */
package com.sylelor.team.commshub.conversation.base

class CreateConversationErrorHandler(
	private val model: BaseConversationViewModel,
) : (Throwable) -> Unit {
	override fun invoke(throwable: Throwable) {
		model.conversationCreating.set(false)
		throwable.printStackTrace()
		model.runPendingActions()
	}
}
