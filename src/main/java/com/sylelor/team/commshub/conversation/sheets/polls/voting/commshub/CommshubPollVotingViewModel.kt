/*
 * Backs the CommsHub voting sheet by turning two situations into a one-shot Unit event that makes
 * the sheet close. One is a live poll-votes update whose id matches this poll. The other is a
 * message update whose poll expiry is already in the past. The remaining overrides are fixed
 * policy: voting is locked, every option is selectable, real-time updates are on, and the voting
 * state depends only on alreadyVoted.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.commshub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.commshub.conversation.sheets.polls.voting.AbstractPollVotingViewModel
import com.sylelor.team.commshub.conversation.sheets.polls.voting.VotingState
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.pusher.models.PollVotesUpdated
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class CommshubPollVotingViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager
) : AbstractPollVotingViewModel() {

    /**
     * The mutable holder stays private, and the sheet sees only the read-only events LiveData.
     */
    private val mutableEvents = MutableLiveData<Event<Unit>>()
    val events: LiveData<Event<Unit>> = mutableEvents

    init {
        // The subscription runs on the io scheduler, and results come back on the main thread
        // because setting LiveData.value must happen there.
        addLazyDisposable {
            commsHubManager.observePollUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pollVotesUpdated: PollVotesUpdated ->
                    if (pollId == pollVotesUpdated.id) {
                        mutableEvents.value = Event(Unit)
                    }
                }, {})
        }
    }

    // null when no date is given
    private fun isInPast(dateToCheck: Date?): Boolean? = dateToCheck?.before(Date())

    override fun onMessageUpdated(message: ConversationMessage) {
        val poll = message.messageRecord.poll
        // Comparing with == true treats a null result as not expired. That covers a missing poll
        // or a missing expiry date. For example, an expiry one minute ago emits the event, while
        // an expiry tomorrow or no expiry does nothing.
        if (isInPast(poll?.expiresOnDate) == true) {
            mutableEvents.value = Event(Unit)
        }
    }

    override fun isVoteLocked() = true

    override fun isOptionSelectable(alreadyVoted: Boolean) = true

    /**
     * Only two states can result: true gives CAN_CHANGE_VOTE and false gives ELIGIBLE.
     */
    override fun resolveVotingState(alreadyVoted: Boolean) = when {
        alreadyVoted -> VotingState.CAN_CHANGE_VOTE
        else -> VotingState.ELIGIBLE
    }

    override fun isRealTimeEnabled() = true

    /**
     * No value is cached; each read asks commsHubManager again.
     */
    val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode
        get() = commsHubManager.getNameDisplayMode()
}
