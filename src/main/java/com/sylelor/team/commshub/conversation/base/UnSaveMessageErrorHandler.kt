/*
 * Wraps an unsave failure in a one-shot Event and sets it on the view model's errorEventRaw, so
 * observers see the error once.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.utils.Event

class UnSaveMessageErrorHandler(
    private val model: BaseConversationViewModel
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        model.errorEventRaw.value = Event(error)
    }
}
