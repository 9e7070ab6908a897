/*
 * Backs the thread screen on top of the shared conversation base. The parent message and parent
 * recipient sit in MutableLiveData, and switchMap exposes them so observers follow their live
 * versions. loadThreadedMessage fetches one message and hands it to setConversationMessage, and
 * setParentRecipient takes a recipient directly or resolves it through the recipients cache.
 * openThread moves the base into a started state for the parent thread, and onCleared deletes the
 * thread tied to the current state before the base cleanup runs.
 */
package com.sylelor.team.commshub.conversation.thread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.sylelor.team.commshub.conversation.ConversationNotStarted
import com.sylelor.team.commshub.conversation.ConversationStarted
import com.sylelor.team.commshub.conversation.ConversationState
import com.sylelor.team.commshub.conversation.base.BaseConversationViewModel
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache
import com.sylelor.team.di.commshub.db.CommsHubThreadsCache
import com.sylelor.team.di.commshub.pusher.CommshubPusherManager
import com.sylelor.team.di.commshub.recipients.LiveRecipientCache
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo
import com.sylelor.team.di.commshub.sender.CommsHubMessageSender
import com.sylelor.team.di.commshub.typing.CommsHubTypingManager
import com.sylelor.team.di.lms.LMSManager
import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.pusher.PusherObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ThreadConversationViewModel @Inject constructor(
    liveRecipientCache: LiveRecipientCache,
    commsHubRecipientsCache: CommsHubRecipientsCache,
    typingManager: CommsHubTypingManager,
    commshubPusherManager: CommshubPusherManager,
    pusherObserver: PusherObserver,
    messagesCache: CommsHubMessagesCache,
    messageSender: CommsHubMessageSender,
    commsHubManager: CommsHubManager,
    threadsCache: CommsHubThreadsCache,
    applicationPreferences: ApplicationPreferences,
    lmsManager: LMSManager,
    commshubOutGoingAttachmentsRepo: CommshubOutGoingAttachmentsRepo,
) : BaseConversationViewModel(
    commsHubManager,
    messagesCache,
    threadsCache,
    liveRecipientCache,
    commsHubRecipientsCache,
    messageSender,
    typingManager,
    commshubPusherManager,
    pusherObserver,
    applicationPreferences,
    lmsManager,
    commshubOutGoingAttachmentsRepo
) {

    /**
     * The base class also receives these, but this class keeps its own references for its methods.
     */
    private val commsHubRecipientsCache = commsHubRecipientsCache
    private val commsHubManager = commsHubManager
    private val threadsCache = threadsCache

    private val conversationMessageLiveData = MutableLiveData<ConversationMessage>()
    /**
     * Each newly set message switches observers to that message's live version. Nothing is emitted
     * until a first message is set.
     */
    val conversationMessageSource: LiveData<ConversationMessage?> =
        conversationMessageLiveData.switchMap { conversationMessage ->
            conversationMessage.toLiveMessage()
        }

    private val parentRecipientLiveData = MutableLiveData<Recipient>()

    /**
     * Follows the same pattern for the parent recipient, building its live form with the base's
     * nameDisplayMode.
     */
    val parentThreadRecipient: LiveData<Recipient> = parentRecipientLiveData.switchMap {
        it.liveRecipient(nameDisplayMode).recipientLiveData
    }

    fun isThreadEnabled() = false

    /**
     * Scopes mentions to the base's parentThreadId.
     */
    override val mentionThreadId get() = parentThreadId

    override fun onCleared() {
        // Runs before super.onCleared() so the state is read before the base does its own cleanup.
        markRead()
        super.onCleared()
    }

    /**
     * A ConversationStarted state deletes its threadId and a ConversationNotStarted state deletes
     * its tempThreadId. A null id or any other state makes no call.
     */
    private fun markRead() {
        (conversationState as? ConversationStarted)?.threadId?.let { threadId ->
            commsHubManager.deleteThread(threadId)
        }
        (conversationState as? ConversationNotStarted)?.tempThreadId?.let { threadId ->
            commsHubManager.deleteThread(threadId)
        }
    }

    fun getThreadConversation(threadId: Long): ThreadConversation? {
        // Reads the threads cache only and yields null when the thread is not there.
        return threadsCache.getThread(threadId)
    }

    fun isCurrentMessage(messageId: Long): Boolean {
        // Returns false while no message is set, because a null id never equals a Long.
        return conversationMessageLiveData.value?.messageId == messageId
    }

    fun loadThreadedMessage(threadId: Long, messageId: Long) {
        // On success the fetched message is converted using the given threadId and becomes the
        // current message. On failure the error is printed and notifyPendingFlag is called.
        commsHubManager.getSingleConversationMessage(threadId, messageId).subscribeLastSingle("loadThreadedMessage", { commsHubMessage ->
            val conversationMessage = ConversationMessage.fromCommsHubMessage(threadId, commsHubMessage)
            setConversationMessage(conversationMessage)
        }, { throwable ->
            throwable.printStackTrace()
            notifyPendingFlag()
        })
    }

    fun openThread(parentThreadId: Long) {
        // Only the parent thread id is supplied; the other two state arguments are null.
        setConversationState(ConversationState.createStarted(parentThreadId, null, null))
    }

    fun setConversationMessage(conversationMessage: ConversationMessage) {
        conversationMessageLiveData.value = conversationMessage
    }

    fun setParentRecipient(
        recipient: Recipient?,
        commsHubRecipientId: RecipientId?
    ) {
        // Prefers the given recipient and otherwise looks up the id in the cache. If neither
        // yields a recipient, the method returns and the current parent stays unchanged.
        val parentRecipient = recipient
            ?: commsHubRecipientId?.let {
                commsHubRecipientsCache.getRecipient(it)
            }
            ?: return
        parentRecipientLiveData.value = parentRecipient
    }

    /**
     * Uses the parent thread recipient's participants that have a user. For example, when none of
     * them has a user the list is empty, so the conversation's own recipient is used instead.
     */
    override val cachedMembers get() = parentThreadRecipient.value?.participants?.mapNotNull { it.user }
        ?.takeIf { it.isNotEmpty() }
        ?: recipientLive.value?.participants?.mapNotNull { it.user }

    /**
     * Reloads the access type only when the current settings are ThreadSettings with a non-null
     * threadId; otherwise nothing happens.
     */
    override fun onMessageSendUnauthorized() {
        (threadSettingsLive.value as? ThreadSettings)?.threadId?.let(::loadConversationAccessType)
    }
}
