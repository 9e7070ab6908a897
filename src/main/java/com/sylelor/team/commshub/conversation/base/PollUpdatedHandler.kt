/*
 * Reacts to a poll votes update event. Polls shown on expiry are fetched again through the view
 * model, while other modes only refresh the cached message's visibility.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.commshub.pusher.models.PollVotesUpdated
import com.sylelor.team.di.net.commshub.models.VisualizationMode

class PollUpdatedHandler(
    private val viewModel: BaseConversationViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as PollVotesUpdated

        if (p1.visualizationMode == VisualizationMode.ON_EXPIRY) {
            // Passes the poll id, the message id and the conversation id, in that order.
            viewModel.getPollDetails(
                p1.id,
                p1.message.id,
                p1.message.conversation.id
            )
        } else viewModel.messagesCache.updateVisibility(p1.message.conversation.id, p1.message.id)
    }
}
