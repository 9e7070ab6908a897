/*
 * When a message edit succeeds, it switches the view model's editing flag off and ignores the
 * result.
 */
package com.sylelor.team.commshub.conversation.base

class EditMessageSuccessHandler(
    private val model: BaseConversationViewModel
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onNext(p1)
    }

    private fun onNext(p1: Any?) {
        model.isEditingRaw.setValue(false)
    }
}
