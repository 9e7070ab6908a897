/*
 * Reports a failed message deletion by posting the error, wrapped in an Event, to the view model's
 * error stream.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.utils.Event

class DeleteMessageErrorHandler(
	private val model: BaseConversationViewModel,
) : (Throwable) -> Unit {
	override fun invoke(throwable: Throwable) {
		model.errorEventRaw.setValue(Event(throwable))
	}
}
