/*
 * Checks the result of a poll vote. When the response reports no success, it asks the view model
 * to restore the old votes for the message, using the stored option list.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.net.model.Response

class VotePollSuccessHandler(
    private val model: BaseConversationViewModel,
    private val message: ConversationMessage,
    private val list: List<Long>
) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        // The result must be a Response. Any other type, or null, throws here instead of restoring
        // votes.
        if (!(response as Response<*>).isSuccess) {
            model.restoreOldVotes(message, list)
        }
    }
}
