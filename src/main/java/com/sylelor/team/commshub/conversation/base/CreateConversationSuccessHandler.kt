/*
 * When conversation creation succeeds, it clears the creating flag, stores the new thread id and
 * runs the pending actions.
 */
package com.sylelor.team.commshub.conversation.base

class CreateConversationSuccessHandler(
	private val model: BaseConversationViewModel,
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		onNext(p1)
	}

	private fun onNext(threadId: Any?) {
		model.conversationCreating.set(false)
		// The result must be a non-null Long; anything else throws here.
		model.threadId = threadId as Long
		model.runPendingActions()
	}
}
