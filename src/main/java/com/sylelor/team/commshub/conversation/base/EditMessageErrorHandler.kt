/*
 * When a message edit fails, it switches the view model's editing flag off.
 */
package com.sylelor.team.commshub.conversation.base

class EditMessageErrorHandler(
    private val model: BaseConversationViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        model.isEditingRaw.setValue(false)
    }
}
