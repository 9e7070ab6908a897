/*
 * When a thread starts, clears the conversationCreating flag and sets the conversation state to
 * started with the returned id. It then runs the pending actions, so they see the started state.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.conversation.ConversationState

class StartThreadSuccessHandler(
    private val model: BaseConversationViewModel
) : Function1<Any?, Unit> {
    override fun invoke(channelId: Any?) {
        model.conversationCreating.set(false)
        // The result must be a Number; for example, 42 becomes threadId 42L. A null or non-numeric
        // result throws here, before the state is set or pending actions run.
        model.setConversationState(
            ConversationState.createStarted((channelId as Number).toLong(), null, null))
        model.runPendingActions()
    }
}
