/*
 * Sets the engage poll rules for the shared voting base. A user who has voted gets VOTED and
 * anyone else gets INELIGIBLE. Options stay selectable only until a vote is cast, and real-time
 * updates and vote locking are both off.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.engage

import com.sylelor.team.commshub.conversation.sheets.polls.voting.AbstractPollVotingViewModel
import com.sylelor.team.commshub.conversation.sheets.polls.voting.VotingState
import com.sylelor.team.commshub.models.ConversationMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EngagePollVotingViewModel @Inject constructor(

) : AbstractPollVotingViewModel() {
    override fun resolveVotingState(alreadyVoted: Boolean): VotingState =
        if (alreadyVoted) VotingState.VOTED else VotingState.INELIGIBLE

    /**
     * Each message update rebuilds the options from the new message.
     */
    override fun onMessageUpdated(message: ConversationMessage) = updateOptions(message)

    override fun isRealTimeEnabled(): Boolean = false

    override fun isVoteLocked(): Boolean = false

    override fun isOptionSelectable(alreadyVoted: Boolean): Boolean =
        !alreadyVoted
}
