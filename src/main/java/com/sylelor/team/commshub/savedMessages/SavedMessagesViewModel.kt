/*
 * Keeps a list of saved messages from CommsHubManager, keeps it current by applying commshub
 * pusher events, and derives a filtered search list from it. A full reload runs each time the
 * pusher subscription reports subscribed. Pusher events come in through onEvent and go to one
 * handler per event type on viewModelScope; each handler builds a new list and writes it to
 * _savedMessages. Search text passes through a debounced BehaviorSubject, and any change to
 * savedMessages pushes the last non-blank query through again, so the results follow the list. The
 * global pusher listener is added in init and removed in onCleared.
 */
package com.sylelor.team.commshub.savedMessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.sylelor.team.commshub.models.AttachmentTransferState
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.LeftGroupPusherEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubGroup
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageDeletedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageSaved
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageUpdated
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.pusher.PusherEventPayload
import com.sylelor.team.di.pusher.PusherObserver
import com.sylelor.team.di.pusher.PusherStatesExposer
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.Event

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Implements PusherObserverCallback so that the global listener registered in init delivers every
 * pusher payload to onEvent.
 */
@HiltViewModel
class SavedMessagesViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val pusherObserver: PusherObserver,
    private val pusherStatesExposer: PusherStatesExposer,
    commshubPusherManager: CommshubPusherManager
) : DisposableViewModel(), PusherObserver.PusherObserverCallback {

    // Initial loading state
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Set to true only when a reload asks for the spinner, and set back to false on both success
     * and failure.
     */
    val loading: LiveData<Boolean> = _loading

    // Overall error state
    private val _error = MutableLiveData<Boolean>()
    /**
     * Set to true when a fetch fails and cleared by the next successful fetch; pusher updates
     * never change it.
     */
    val error: LiveData<Boolean> = _error

    /**
     * Handlers read this value, treating null as empty, and write a new list. They never change
     * the list that is already held, so observers always get a new instance.
     */
    private val _savedMessages = MutableLiveData<List<SavedMessage>>()

    // Saved messages list
    val savedMessages: LiveData<List<SavedMessage>> = _savedMessages

    // Action errors
    private val _actions = MutableLiveData<Event<Throwable>>()
    /**
     * Errors from unsaving and from attachment downloads arrive here, each wrapped in an Event.
     */
    val actions: LiveData<Event<Throwable>> = _actions

    fun getNameDisplayMode(): EmployeeSideNameDisplayMode = commsHubManager.getNameDisplayMode()

    // Search results
    private val _searchResults = MediatorLiveData<List<SavedMessage>>()

    /**
     * Fed from two places: the debounced query subscription and the source on savedMessages added
     * in init.
     */
    val searchResults: LiveData<List<SavedMessage>> = _searchResults

    /**
     * Only emits after searchResults holds a value, so before the first search or list update
     * there is no result at all rather than true.
     */
    val emptySearchResult: LiveData<Boolean> = searchResults.map {
        it.isNullOrEmpty()
    }

    val emptyMessages: LiveData<Boolean> = savedMessages.map {
        it.isNullOrEmpty()
    }

    /**
     * A BehaviorSubject keeps the last query, so the savedMessages source in init can read it back
     * through value.
     */
    private val searchQueryBehaviorSubject = BehaviorSubject.create<String>()
    fun setSearchQuery(searchQuery: String?) {
        // Null is turned into an empty string because an RxJava subject cannot emit null.
        searchQueryBehaviorSubject.onNext(searchQuery ?: "")
    }

    init {
        // The pusher connects first, so the subscription-state stream below can report subscribed.
        commshubPusherManager.connect()

        addLazyDisposable {
            pusherStatesExposer.observeSubscriptionState().observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    if (state.isSubscribed) {
                        // A spinner only appears while the list is still empty, as on the first
                        // load. Later resubscriptions, such as after a reconnect, reload quietly
                        // over the list that is already shown.
                        reloadSavedMessages(_savedMessages.value.isNullOrEmpty())
                    }
                }
        }

        pusherObserver.addGlobalListener(this)

        addLazyDisposable {
            // Only the last query in a 200 ms pause is used. Typing "tea" and then "team" within
            // that window runs a single search, for "team". The empty error handler keeps a
            // failure from crashing the app.
            searchQueryBehaviorSubject.debounce(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // Queries under three characters, such as "te", show the full list. Whitespace
                    // counts toward the length, so "   " reaches performSearch, and its isBlank
                    // check also returns the full list.
                    if (it.length >= 3) {
                        performSearch(it)
                    } else {
                        _searchResults.value = _savedMessages.value
                    }
                }, {})
        }

        // The source is only active while searchResults has an observer. It sends the query
        // through the subject again, so the refreshed results also wait for the debounce. An empty
        // query is not sent again.
        _searchResults.addSource(savedMessages) {
            searchQueryBehaviorSubject.value?.let {
                if (it.isNotBlank()) {
                    setSearchQuery(it)
                }
            }
        }
    }

    private fun onMessageSaved(event: CommshubPusherEventPayload) {
        val savedEvent = event.getPayload() as? PusherCommsHubMessageSaved ?: return

        // Saved poll messages pushed by the server are not added to this list.
        if (savedEvent.type == CommsHubMessageType.POLL) return

        val currentSaved = (_savedMessages.value ?: emptyList()).toMutableList()
        // Added at index 0 so the newest saved message comes first.
        currentSaved.add(0, SavedMessage.fromPusherPayload(savedEvent))
        _savedMessages.value = currentSaved
    }

    private fun onMessageUnsaved(event: CommshubPusherEventPayload) {
        // An unsave event carries the same payload type as a save event; only its id is used.
        val savedEvent = event.getPayload() as? PusherCommsHubMessageSaved ?: return

        removeMessage(savedEvent.id)
    }

    private fun onMessageUpdated(event: CommshubPusherEventPayload) {
        val updatedEvent = event.getPayload() as? PusherCommsHubMessageUpdated ?: return

        // A message deleted through an update is dropped from the list, just as with
        // MESSAGE_DELETED.
        if (updatedEvent.isDeleted) {
            removeMessage(updatedEvent.id)
        } else {
            val currentSaved = (_savedMessages.value ?: emptyList()).toMutableList()
            val messagePosition =
                currentSaved.indexOfFirst { it.conversationMessage.messageId == updatedEvent.id }
            // If no saved message has this id, the update is ignored; an update never adds an
            // entry.
            if (messagePosition != -1) {
                val savedMessage = currentSaved[messagePosition]

                val savedConversationMessage = savedMessage.conversationMessage
                // Announcements keep no attachments or message media, so all three are cleared when
                // the type becomes ANNOUNCEMENT. The pushed state is server state, so the status
                // is reset to NORMAL and the local-only flag is cleared.
                val updatedConversationMessage = savedConversationMessage.copy(
                    messageRecord = savedConversationMessage.messageRecord.copy(
                        isRedFlagged = updatedEvent.isRedFlagged,
                        content = updatedEvent.content,
                        isEdited = updatedEvent.isEdited,
                        isProfane = updatedEvent.isProfane,
                        media = if (updatedEvent.type == CommsHubMessageType.ANNOUNCEMENT) null else updatedEvent.media,
                        type = updatedEvent.type
                    ),
                    messageMedia = if (updatedEvent.type == CommsHubMessageType.ANNOUNCEMENT) null else savedConversationMessage.messageMedia,
                    lightMessageMedia = if (updatedEvent.type == CommsHubMessageType.ANNOUNCEMENT) null else savedConversationMessage.lightMessageMedia,
                    status = ConversationMessageStatus.NORMAL,
                    isMessageCreated = true
                )

                // Only the conversation message is replaced; the conversation stays as it was.
                currentSaved[messagePosition] =
                    savedMessage.copy(conversationMessage = updatedConversationMessage)
                _savedMessages.value = currentSaved
            }
        }
    }

    private fun onMessageDeleted(event: CommshubPusherEventPayload) {
        val deletedEvent = event.getPayload() as? PusherCommsHubMessageDeletedEvent ?: return

        removeMessage(deletedEvent.id)
    }

    private fun onLeftGroup(event: CommshubPusherEventPayload) {
        val groupLeftEvent = event.getPayload() as? LeftGroupPusherEvent ?: return

        val currentSaved = (_savedMessages.value ?: emptyList())
        // A message whose conversation has no group is kept, because a null id never equals the
        // event id.
        _savedMessages.value = currentSaved.filter {
            it.conversation.group?.id != groupLeftEvent.id
        }
    }

    private fun onGroupUpdated(event: CommshubPusherEventPayload) {
        val updatedGroupEvent = event.getPayload() as? PusherCommsHubGroup ?: return
        // If the event has no name, the whole event is ignored, so no group is renamed to null.
        val updatedName = updatedGroupEvent.name ?: return

        val currentSavedMessages = _savedMessages.value ?: emptyList()
        // Every entry is copied, including those in other groups; only a group whose id matches
        // gets the new name.
        _savedMessages.value = currentSavedMessages.map { savedMessage ->
            val currentConversation = savedMessage.conversation
            val currentGroup = currentConversation.group

            val updatedGroup = if (currentGroup != null && currentGroup.id == updatedGroupEvent.id) {
                currentGroup.copy(name = updatedName)
            } else {
                currentGroup
            }

            savedMessage.copy(
                conversation = currentConversation.copy(
                    group = updatedGroup
                )
            )
        }
    }

    /**
     * Non-commshub payloads and other event types are ignored. Pusher callbacks arrive off the main
     * thread, so each handler reads and writes the list on the main thread, and a later event sees
     * the change of an earlier one.
     */
    override fun onEvent(event: PusherEventPayload) {
        // Other pusher payloads fall through here without starting a coroutine.
        if (event !is CommshubPusherEventPayload) return
        viewModelScope.launch {
            when (event.eventType) {
                CommshubPusherEventType.MESSAGE_UPDATED -> onMessageUpdated(event)
                CommshubPusherEventType.MESSAGE_DELETED -> onMessageDeleted(event)
                CommshubPusherEventType.MESSAGE_SAVED -> onMessageSaved(event)
                CommshubPusherEventType.MESSAGE_UNSAVED -> onMessageUnsaved(event)
                CommshubPusherEventType.LEFT_GROUP -> onLeftGroup(event)
                CommshubPusherEventType.GROUP_UPDATED -> onGroupUpdated(event)
                else -> {} //Not handled
            }
        }
    }

    /**
     * Each call starts a new fetch, and the result replaces the whole list, so any pusher changes
     * made since the fetch began are overwritten.
     */
    private fun reloadSavedMessages(showLoading: Boolean) {
        addLazyDisposable {
            if (showLoading) _loading.value = true
            // Fetching and mapping both run on the computation scheduler. A sync message with a
            // null conversation throws inside map, and that goes to onError, which sets the error
            // state.
            commsHubManager.fetchSavedMessages().subscribeOn(Schedulers.computation()).map {
                it.map { syncMessage ->
                    SavedMessage(
                        conversationMessage = ConversationMessage.fromSyncedMessage(syncMessage),
                        conversation = syncMessage.conversation!!
                    )
                }
            }.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                it.printStackTrace()

                _loading.value = false
                _error.value = true
            }, onSuccess = {
                _loading.value = false
                _error.value = false
                _savedMessages.value = it
            })
        }
    }

    /**
     * Success leaves the list as it is; the entry only disappears when an event removes it or a
     * reload runs. A failure is sent to actions.
     */
    fun unSaveMessage(savedMessage: SavedMessage) {
        addLazyDisposable {
            commsHubManager.unSaveMessage(
                conversationId = savedMessage.conversationMessage.parentThreadId,
                messageId = savedMessage.conversationMessage.messageRecord.id
            ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({},
                    {
                        _actions.value = Event(it)
                    })
        }
    }

    /**
     * The list is read before the coroutine starts, so the filter runs on the list as it was when
     * the search was called.
     */
    private fun performSearch(query: String) {
        val currentSaved = _savedMessages.value ?: emptyList()

        if (query.isBlank()) {
            _searchResults.value = currentSaved
            return
        }

        viewModelScope.launch {
            // Filter messages based on query
            // Search in sender name or message content
            _searchResults.value = currentSaved.filter { savedMessage ->
                val senderName =
                    savedMessage.conversationMessage.messageRecipient.user?.getFullName(getNameDisplayMode())
                        ?: ""
                // A missing sender or missing text counts as an empty string, which matches no
                // non-empty query.
                val messageContent = savedMessage.conversationMessage.messageRecord.content?.text
                    ?: ""

                // The match ignores case in either field. For example, the query "lan" matches
                // text "Plan" even when the sender name does not match.
                senderName.contains(query, ignoreCase = true) || messageContent.contains(
                    query, ignoreCase = true
                )
            }
        }
    }

    override fun onCleared() {
        // Removing the listener before the scope is cancelled stops further onEvent calls from
        // launching work.
        pusherObserver.removeListener(this)
        super.onCleared()
    }

    /**
     * Removes every entry with this id, so duplicate entries go as well.
     */
    private fun removeMessage(messageId: Long) {
        _savedMessages.value = (_savedMessages.value ?: emptyList()).filter {
                it.conversationMessage.messageId != messageId
            }
    }

    /**
     * Finds the saved entry by the id of the old message and puts newMessage in its place. A null
     * newMessage or an id that is not found changes nothing.
     */
    private fun replaceMessage(
        message: ConversationMessage, newMessage: ConversationMessage?
    ) {
        if (newMessage == null) return

        val currentlySaved = (_savedMessages.value ?: emptyList()).toMutableList()
        val savedMessagePosition =
            currentlySaved.indexOfFirst { savedMessage -> savedMessage.conversationMessage.messageId == message.messageId }

        if (savedMessagePosition == -1) return

        currentlySaved[savedMessagePosition] =
            currentlySaved[savedMessagePosition].copy(conversationMessage = newMessage)

        // postValue is used because this also runs from doOnSuccess, which may not be on the main
        // thread. The write lands later on the main thread, so a read straight after may still see
        // the old list.
        _savedMessages.postValue(currentlySaved)
    }

    /**
     * If the message has no media, messageMedia stays null and the entry is replaced by an
     * unchanged copy.
     */
    fun downloadAttachment(
        message: ConversationMessage, attachment: MediaAttachment
    ) {
        // Marks the attachment DOWNLOADING at once by swapping it in the message media, where it keeps
        // its place.
        replaceMessage(message, message.copy(
            messageMedia = message.messageMedia?.copy(
                attachments = message.messageMedia.attachments.map { if (it.id != attachment.id) it else attachment.copy(
                    transferState = AttachmentTransferState.DOWNLOADING
                ) }
            )
        ))
        
        // doOnSuccess comes before observeOn, so the DONE state is written on the thread that
        // emits the file, which is why replaceMessage uses postValue.
        addLazyDisposable {
            commsHubManager.downloadAttachment(
                message, attachment
            ).doOnSuccess { file ->
                replaceMessage(message, message.copy(
                    messageMedia = message.messageMedia?.copy(
                        attachments = message.messageMedia.attachments.map { if (it.id != attachment.id) it else attachment.copy(
                            localFile = file, transferState = AttachmentTransferState.DONE
                        ) }
                    )
                ))
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({}, {
                    // On failure the attachment is put back to its earlier state and the error is sent.
                    it.printStackTrace()
                    // The message passed in still has the attachment state it had before the
                    // download began, so writing it back undoes DOWNLOADING.
                    replaceMessage(message, message)
                    _actions.value = Event(it)
                })
        }
    }

    fun refresh() {
        // A manual refresh never shows the loading spinner.
        reloadSavedMessages(false)
    }

    /**
     * Only a saved POLL message with this id is changed; any other id, or a message of another
     * type, does nothing.
     */
    fun toggleMessageFlag(messageId: Long) {
        val currentMessages = (_savedMessages.value ?: emptyList()).toMutableList()
        val position = currentMessages.indexOfFirst {
            it.conversationMessage.messageId == messageId && it.conversationMessage.messageRecord.type == CommsHubMessageType.POLL
        }
        if (position == -1) return

        val currentMessage = currentMessages[position]
        val currentConversationMessage = currentMessage.conversationMessage
        val updatedMessage = currentMessage.copy(
            conversationMessage = currentConversationMessage.copy(
                isPollOptionsExpanded = !currentConversationMessage.isPollOptionsExpanded
            )
        )

        currentMessages[position] = updatedMessage
        // postValue here means the flipped state appears on the next main-thread pass rather than
        // at once.
        _savedMessages.postValue(currentMessages)
    }
}
