/*
 * Success callback that writes the returned Poll into the cached message for the captured thread
 * and message ids.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.model.Response

class PollDetailsResponseHandler(
    private val viewModel: BaseConversationViewModel,
    private val threadId: Long,
    private val messageId: Long,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as Response<*>

        // A failed response or one without data leaves the cache unchanged.
        if (p1.isSuccess && p1.data != null) {
            viewModel.messagesCache.updatePoll(threadId, messageId, p1.data as Poll)
        }
    }
}
