/*
 * Adds conversation-screen actions on top of BaseConversationViewModel. Hilt supplies every
 * dependency, and all of them are passed to the base class. This class keeps its own references
 * only to commsHubManager, threadsCache and commsHubRecipientsCache. Its methods read the base
 * class's live values, such as threadDetailsLive, recipientLive, commsRestrictionsLive and
 * threadSettingsLive, and give a null or false result while those values are still empty.
 */
package com.sylelor.team.commshub.conversation

import com.sylelor.team.commshub.conversation.base.BaseConversationViewModel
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
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.preferences.ApplicationPreferences
import com.sylelor.team.di.pusher.PusherObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConversationViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager,
    private val threadsCache: CommsHubThreadsCache,
    messagesCache: CommsHubMessagesCache,
    liveRecipientCache: LiveRecipientCache,
    private val commsHubRecipientsCache: CommsHubRecipientsCache,
    messageSender: CommsHubMessageSender,
    typingManager: CommsHubTypingManager,
    commshubPusherManager: CommshubPusherManager,
    pusherObserver: PusherObserver,
    applicationPreferences: ApplicationPreferences,
    lmsManager: LMSManager,
    commshubOutGoingAttachmentsRepo: CommshubOutGoingAttachmentsRepo
) : BaseConversationViewModel(
    commsHubManager = commsHubManager,
    messagesCache = messagesCache,
    threadsCache = threadsCache,
    liveRecipientCache = liveRecipientCache,
    commsHubRecipientsCache = commsHubRecipientsCache,
    messageSender = messageSender,
    typingManager = typingManager,
    commshubPusherManager = commshubPusherManager,
    pusherObserver = pusherObserver,
    applicationPreferences = applicationPreferences,
    lmsManager = lmsManager,
    commshubOutGoingAttachmentsRepo = commshubOutGoingAttachmentsRepo
) {

    /**
     * Does nothing until threadDetailsLive has a value; after that it asks commsHubManager to
     * delete that thread id.
     */
    fun reopenThread(){
        threadDetailsLive.value?.let {
            commsHubManager.deleteThread(it.threadId)
        }
    }


    /**
     * A recipient passed in directly wins. If there is none, the id is looked up in the recipients
     * cache, and with neither given the result is null.
     */
    fun resolveRecipient(extraRecipient: Recipient?, extraRecipientId: RecipientId?): Recipient? {
        return extraRecipient ?: extraRecipientId?.let { commsHubRecipientsCache.getRecipient(it) }
    }

    /**
     * The == true and == false checks turn missing data into false. Without restrictions, or with
     * createPollsEnabled off, this returns false. If recipientLive is empty, isSingleRecipient
     * gives null and the result is also false, so polls are offered only for a known recipient
     * with more than one participant.
     */
    fun canCreatePolls(): Boolean {
        val restrictions = commsRestrictionsLive.value
        return restrictions?.createPollsEnabled == true && recipientLive.value?.isSingleRecipient() == false
    }


    /**
     * Participants without a user are dropped by mapNotNull. The result is null when the recipient
     * or its participants list is null.
     */
    override val cachedMembers: List<CommsHubUser>? get() {
       return recipientLive.value.let { it?.participants?.mapNotNull { it.user }  }
    }

    /**
     * Mention lookups use the base class's threadId as it stands when read.
     */
    override val mentionThreadId: Long? get() {
        return threadId
    }

    /**
     * Reloads the conversation access type for the thread in threadSettingsLive after a send is
     * refused; it does nothing if no settings have loaded yet.
     */
    override fun onMessageSendUnauthorized() {
        threadSettingsLive.value?.let {
            loadConversationAccessType(it.threadId)
        }
    }

}
