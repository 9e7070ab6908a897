/*
 * For the current user, first records the chosen poll option ids in the messages cache, then
 * returns the manager's voteOnPoll request for the same parent thread id, message id and options.
 */
package com.sylelor.team.commshub.conversation.base

import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.commshub.CommsHubDependenciesProvider
import io.reactivex.SingleSource

internal class VoteOnPollUserMapper(
    private val model: BaseConversationViewModel,
    private val message: ConversationMessage,
    private val list: List<Long>
) : Function1<CommsHubUser, SingleSource<out Any>> {
    override fun invoke(self: CommsHubUser): SingleSource<out Any> {
        // The cache is updated before the request is even built, so the new selection shows while
        // the vote is pending. If the response is unsuccessful, VotePollSuccessHandler calls
        // restoreOldVotes.
        model.messagesCache.selectPollOptions(message.parentThreadId, message.messageId, list, self)
        return CommsHubDependenciesProvider.requireInstance().manager.voteOnPoll(
            message.parentThreadId,
            message.messageId,
            list
        )
    }
}
