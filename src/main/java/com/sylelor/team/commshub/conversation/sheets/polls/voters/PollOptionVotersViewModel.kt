/*
 * Holds the voter list for one poll option and keeps it current. start stores the ids, connects
 * pusher and watches the subscription state. Every subscribed emission reloads the list from the
 * server. POLL_USER_VOTED events are moved to the main thread and add or remove single voters
 * locally. The count and empty flags are derived from the same list, and onCleared unregisters the
 * pusher listener.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.UserVoted
import com.sylelor.team.di.net.commshub.models.PollVote
import com.sylelor.team.di.pusher.PusherEventPayload
import com.sylelor.team.di.pusher.PusherObserver
import com.sylelor.team.di.pusher.PusherStatesExposer
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@HiltViewModel
class PollOptionVotersViewModel @Inject constructor(
    private val commshubManager: CommsHubManager,
    private val pusherObserver: PusherObserver,
    private val pusherStatesExposer: PusherStatesExposer,
    private val commshubPusherManager: CommshubPusherManager
) : DisposableViewModel(), PusherObserver.PusherObserverCallback {

    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = loadingMutable

    private val votersMutable = MutableLiveData<List<PollVote>>()
    val votersLiveData: LiveData<List<PollVote>> get() = votersMutable

    private var pollId: Long? = null
    private var pollOptionId: Long? = null

    val votersCountLiveData = votersMutable.map { it.size.coerceAtLeast(0) }
    val emptyLiveData = votersMutable.map { it.isNullOrEmpty() }

    /**
     * The ids are stored before initPusher because both the subscription callback and the event
     * handler read them.
     */
    fun start(pollId: Long?, pollOptionId: Long?) {
        this.pollId = pollId
        this.pollOptionId = pollOptionId
        initPusher()
    }

    private fun addVoterToList(userVoted: UserVoted) {
        // This builds a new list rather than mutating the current value, so observers receive a
        // fresh instance.
        votersMutable.setValue((votersMutable.value ?: emptyList()).toMutableList().apply {
            // Votes received through pusher have no server id yet
            val pollOptionVote = PollVote(
                id = -1,
                user = CommsHubUser(
                    id = userVoted.id,
                    firstName = userVoted.firstName,
                    lastName = userVoted.lastName,
                    profileImage = userVoted.profileImage
                ),
                votedOn = userVoted.votedOn
            )
            // Pusher votes go to the top, so the newest vote is shown first.
            add(0, pollOptionVote)
        })
    }

    private fun loadPollOptionVotes() {
        // If either id is null, nothing is loaded and the voter list stays unset. The count and
        // empty mappings then never emit.
        if (pollOptionId == null || pollId == null) return
        addLazyDisposable {
            loadingMutable.value = true
            commshubManager.getPollOptionVotes(
                pollId!!,
                pollOptionId!!
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A response with null data keeps whatever list is already shown. Loading
                        // is still cleared.
                        it.data?.let { data ->
                            votersMutable.value = data.pollVotes
                        }
                        loadingMutable.value = false
                    },
                    {
                        // On failure, only the spinner is cleared and the previous list stays in
                        // place.
                        loadingMutable.value = false
                    }
                )
        }
    }

    private fun initPusher() {
        commshubPusherManager.connect()
        addLazyDisposable {
            pusherStatesExposer.observeSubscriptionState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Each new subscription reloads from the server, which replaces any voters
                    // added locally from pusher in the meantime.
                    if (it.isSubscribed) {
                        loadPollOptionVotes()
                    }
                }
                .subscribe()
        }
        pusherObserver.addGlobalListener(this)
    }

    private fun handleUserVoted(event: CommshubPusherEventPayload) {
        // Payloads that are not UserVoted, and votes for other polls, are ignored.
        val userVoted = (event.getPayload() as? UserVoted) ?: return
        val pollId = userVoted.poll.id
        if (pollId != this.pollId) return

        when {
            // Additions are checked first, so an event listing this option in both sets only adds
            // the voter.
            userVoted.addedOptionIds.contains(pollOptionId) -> {
                addVoterToList(userVoted)
            }
            userVoted.deletedOptionIds.contains(pollOptionId) -> {
                // A voter with a null id makes the handler return without changing the list.
                removeVoterById(userVoted.id ?: return)
            }
        }
    }

    private fun removeVoterById(userId: Long) {
        val currentList = votersMutable.value ?: emptyList()
        votersMutable.setValue(currentList.filterNot {
            // Entries whose user id is null are always kept. For example, removing id 7 from users
            // [7, 9, null] leaves [9, null].
            val currentId = it.user.id ?: return@filterNot false
            userId == currentId
        })
    }

    override fun onEvent(event: PusherEventPayload) {
        if (event !is CommshubPusherEventPayload) return
        when (event.eventType) {
            CommshubPusherEventType.POLL_USER_VOTED -> {
                // setValue must run on the main thread, so handling is posted there instead of
                // running on the caller's thread.
                AndroidSchedulers.mainThread().scheduleDirect { handleUserVoted(event) }
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onCleared() {
        pusherObserver.removeListener(this)
        super.onCleared()
    }
}
