/*
 * Keeps conversation messages in memory per thread id and applies each change from sending, server
 * pushes, polls, reactions, attachments and moderation by replacing one cached message with an
 * updated copy. The public methods do their cache work inside synchronized(lock). Most of them
 * find a message by record id, messageId or uuid, build a copy, write it back at the same index
 * and then call observer.notifyThreadListeners for that thread so views can re-read it through
 * getThreadMessages or getMessage. Bulk loads merge incoming pages, drop duplicate messageIds and
 * re-sort newest first by created time. Messages still SENDING can be parked in pendingMessages
 * when a thread is cleared, and are restored when a page is appended with a null messageId.
 */
package com.sylelor.team.di.commshub.db

import com.sylelor.team.commshub.models.AttachmentTransferState
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.ConversationMessageStatus
import com.sylelor.team.commshub.models.TrainingCourseInfo
import com.sylelor.team.di.commshub.CommsHubDependenciesProvider
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageReactionAdded
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageReactionRemoved
import com.sylelor.team.di.commshub.room.repo.CommshubOutGoingAttachmentsRepo
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.CommsHubUserStatus
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.CommsHubMessageThread
import com.sylelor.team.di.net.commshub.models.CommsHubMessageThreadWrapper
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.commshub.models.CommsHubMessageMedia
import com.sylelor.team.di.net.commshub.models.CommshubMediaInfo
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.PollOption
import com.sylelor.team.di.net.commshub.models.Reaction
import com.sylelor.team.di.net.commshub.models.TrainingCourseState
import com.sylelor.team.di.net.commshub.models.Vote
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max

/**
 * In-memory cache of conversation messages, keyed by thread id.
 * Most reads/writes go through synchronized blocks on [lock].
 */
@Singleton
class CommsHubMessagesCache @Inject constructor(
    private val observer: CommsHubObserver,
    private val attachmentsRepo: CommshubOutGoingAttachmentsRepo
) {
    /**
     * Message lists per thread id, kept newest first. addMessage and upsertMessage insert new
     * items at index 0, and the bulk merges re-sort by descending createdTime. The lists are
     * mutable and are changed in place by most updates, so they must only be touched while holding
     * lock.
     */
    private val threadMessages = HashMap<Long, MutableList<ConversationMessage>>()
    /**
     * Messages set aside by clearThread because they were still SENDING when their thread was
     * dropped. appendThreadConversations puts them back when called with a null messageId.
     * clearPending, clearAll and clearThread(removePendingMessages = true) discard them.
     */
    private val pendingMessages = HashMap<Long, MutableList<ConversationMessage>>()
    /**
     * Monitor guarding both maps. The private helpers below take no lock themselves and rely on
     * the calling public method already being inside synchronized(lock).
     */
    private val lock = Any()

    /**
     * Replaces the element at an index obtained from findMessageById or findMessageByUuid under
     * the same lock, so the index still points at the message that was read.
     */
    private fun setMessageAt(threadId: Long, index: Int, message: ConversationMessage) {
        (threadMessages[threadId] ?: mutableListOf())[index] = message
    }

    /**
     * Applies the status both to the record's sender and to messageRecipient.user, so either view
     * of the user shows it. A null sender or null recipient user stays null.
     */
    private fun ConversationMessage.withSenderStatus(status: CommsHubUserStatus): ConversationMessage {
        val updatedSender = messageRecord.sender?.copy(status = status)
        return copy(
            messageRecord = messageRecord.copy(sender = updatedSender),
            messageRecipient = messageRecipient.copy(
                user = messageRecipient.user?.copy(status = status)
            )
        )
    }

    /**
     * Changes the cached list in place and returns true only if at least one message's sender id
     * is in userIds. A thread that is not cached returns false, so updateUsersStatus skips
     * notifying it.
     */
    private fun applyUserStatus(threadId: Long, userIds: Set<Long>, status: CommsHubUserStatus): Boolean {
        val messages = threadMessages[threadId] ?: return false
        var changed = false
        messages.forEachIndexed { index, msg ->
            val senderId = msg.messageRecord.sender?.id
            if (senderId != null && senderId in userIds) {
                messages[index] = msg.withSenderStatus(status)
                changed = true
            }
        }
        // Puts the same list object back under its key; the contents were already changed in place
        // by the loop.
        if (changed) threadMessages[threadId] = messages
        return changed
    }

    /**
     * Drops only this thread's parked messages; other threads' pending lists stay.
     */
    private fun clearPending(threadId: Long) {
        pendingMessages.remove(threadId)
    }

    /**
     * Returns the cached message together with its index, matching on messageRecord.id. Returns
     * null when the thread is not cached or no record has that id, which lets callers exit through
     * the elvis return.
     */
    private fun findMessageById(threadId: Long, messageId: Long): Pair<ConversationMessage, Int>? {
        val list = threadMessages[threadId] ?: return null
        val index = list.indexOfFirst { it.messageRecord.id == messageId }
        return if (index == -1) null else Pair(list[index], index)
    }

    /**
     * Same lookup as findMessageById but keyed on the client-side uuid, which a message has before
     * the server assigns a record id.
     */
    private fun findMessageByUuid(threadId: Long, messageUUID: String): Pair<ConversationMessage, Int>? {
        val list = threadMessages[threadId] ?: return null
        val index = list.indexOfFirst { it.uuid == messageUUID }
        return if (index == -1) null else Pair(list[index], index)
    }

    /**
     * Returns the main thread id first, followed by the sub-thread ids referenced by its cached
     * messages' thread wrappers. The linked set drops repeats, for example two messages pointing
     * at sub-thread 9 add 9 once. Only one level is followed.
     */
    private fun collectThreadIds(mainThreadId: Long): Set<Long> {
        val ids = linkedSetOf(mainThreadId)
        threadMessages[mainThreadId]?.forEach { message ->
            message.messageRecord.thread?.thread?.id?.let { ids.add(it) }
        }
        return ids
    }

    /**
     * Counts one more vote on this option. With a known user who has not voted yet, the votes list
     * becomes a single Vote with id -1 for that user and votesCount rises, for example from 3 to
     * 4. With a null user only the count rises. A user who already voted leaves the option
     * unchanged.
     */
    private fun PollOption.addSelfVote(self: CommsHubUser?): PollOption {
        return when {
            self != null && !selfUserHasVoted -> copy(votes = listOf(Vote(-1, self)), votesCount = votesCount + 1)
            self == null -> copy(votesCount = votesCount + 1)
            else -> this
        }
    }

    /**
     * Inverse of addSelfVote. The count is floored at zero, so 0 stays 0 rather than becoming -1,
     * and the votes list is emptied only when the known user had voted.
     */
    private fun PollOption.removeSelfVote(self: CommsHubUser?): PollOption {
        return when {
            self != null && selfUserHasVoted -> copy(votes = emptyList(), votesCount = max(0, votesCount - 1))
            self == null -> copy(votesCount = max(0, votesCount - 1))
            else -> this
        }
    }

    // ── Public API ──

    fun removeMessage(threadId: Long, messageId: Long): Boolean {
        // Lookup, removal and notify share one lock so no other update can shift the index between
        // finding and removing. The return is false when the thread or message is not cached.
        synchronized(lock) {
            val (_, index) = findMessageById(threadId, messageId) ?: return false
            val removedMessage = threadMessages[threadId]?.removeAt(index)
            observer.notifyThreadListeners(threadId)
            return removedMessage != null
        }
    }

    /**
     * Handles a pushed reaction removal. Event fields are read before taking the lock because they
     * come from the event body, not from the cache.
     */
    fun onReactionRemoved(body: PusherCommsHubMessageReactionRemoved) {
        val threadId = body.message.conversation.id
        val messageId = body.message.id
        val reactionLookupId = body.id
        val reactionLookup = body.reactionLookup
        val userId = body.user.id

        synchronized(lock) {
            val (messageToUpdate, index) = findMessageById(threadId, messageId) ?: return
            // A removal by the current user only clears that reaction's loading marker on the
            // cached message in place; the maps are not changed and listeners are not notified.
            val isSelfUser = CommsHubDependenciesProvider.requireInstance().manager.isCurrentUser(userId)
            if (isSelfUser) {
                messageToUpdate.loadingStateReactionsSet.remove(reactionLookup.content)
            } else {
                // Another user's removal is applied to a copy whose reaction maps are new
                // top-level map instances, then the copy is written back. The per-key reaction
                // lists inside reactionsMap are still the same objects as in the cached message.
                val updated = messageToUpdate.copy(
                    reactionsMap = messageToUpdate.reactionsMap?.let { LinkedHashMap(it) },
                    selfReactionsMap = HashMap(messageToUpdate.selfReactionsMap)
                )
                updated.removeReaction(reactionLookup.content, reactionLookupId, userId)
                setMessageAt(threadId, index, updated)
                observer.notifyThreadListeners(threadId)
            }
        }
    }

    /**
     * Makes the poll show exactly the selected options as the current user's votes, adjusting only
     * options whose voted state differs from the selection.
     */
    fun selectPollOptions(
        threadId: Long,
        messageId: Long,
        selectedPollOptionsIds: List<Long>,
        self: CommsHubUser
    ) {
        synchronized(lock) {
            val (messageToUpdate, index) = findMessageById(threadId, messageId) ?: return
            val poll = messageToUpdate.messageRecord.poll ?: return
            val selectedIds = selectedPollOptionsIds.toSet()
            // Example: options 1, 2 and 3, the user had voted for 2, selection [1, 3]. Options 1
            // and 3 gain a vote, option 2 loses one, and any option already matching the selection
            // is kept as is.
            val updatedOptions = poll.options.map { option ->
                when {
                    option.id in selectedIds && !option.selfUserHasVoted -> option.addSelfVote(self)
                    option.id !in selectedIds && option.selfUserHasVoted -> option.removeSelfVote(self)
                    else -> option
                }
            }
            val updatedPoll = poll.copy(options = updatedOptions)
            val updated = messageToUpdate.copy(
                messageRecord = messageToUpdate.messageRecord.copy(poll = updatedPoll)
            )
            setMessageAt(threadId, index, updated)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Applies a moderation result to the message matched on messageId rather than
     * messageRecord.id. The result marks the message as created and no longer resolving. An
     * uncached thread falls back to an empty list, so the index is -1 and nothing happens.
     */
    fun updateModeration(
        threadId: Long,
        messageId: Long,
        newStatus: ConversationMessageStatus,
        isProfane: Boolean,
        areActionsAllowed: Boolean,
        canBeThreaded: Boolean
    ) {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            val index = threadMessagesList.indexOfFirst { it.messageId == messageId }
            if (index == -1) return
            val messageToUpdate = threadMessagesList[index]
            val updatedRecord = messageToUpdate.messageRecord.copy(
                isProfane = isProfane,
                areActionsAllowed = areActionsAllowed,
                isThreaded = canBeThreaded
            )
            // actions-allowed and threadability come from the moderation result, while every other
            // record field is kept.
            val updated = messageToUpdate.copy(
                status = newStatus,
                isMessageCreated = true,
                resolving = false,
                messageRecord = updatedRecord
            )
            threadMessagesList[index] = updated
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Called when the server accepts a message that was sent locally. The message is found by uuid
     * because it has no server record id until now.
     */
    fun confirmSentMessage(
        threadId: Long,
        uuid: String,
        newRecordId: Long,
        newStatus: ConversationMessageStatus,
        isProfane: Boolean,
        poll: Poll? = null
    ) {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            val index = threadMessagesList.indexOfFirst { it.uuid == uuid }
            if (index == -1) {
                return
            }
            val messageToUpdate = threadMessagesList[index]
            // The passed poll replaces the cached one, so calling without a poll leaves the record
            // with poll null.
            val updatedRecord = messageToUpdate.messageRecord.copy(id = newRecordId, isProfane = isProfane, poll = poll)
            val newMessage = messageToUpdate.copy(
                status = newStatus,
                messageRecord = updatedRecord,
                resolving = false
            )
            threadMessagesList[index] = newMessage
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Rekeys a thread's cached list under newThreadId and points each message's parentThreadId at
     * it. An uncached source thread stores an empty list under the new id. No listeners are
     * notified.
     */
    fun moveThread(threadId: Long, newThreadId: Long) {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            val newThreadMessages = threadMessagesList.map { it.copy(parentThreadId = newThreadId) }.toMutableList()
            threadMessages[newThreadId] = newThreadMessages
            threadMessages.remove(threadId)
        }
    }

    /**
     * Every attachment of the message is marked UPLOAD_FAILED, and the message id is kept as
     * draftMessageId. A message without media keeps a null messageMedia.
     */
    fun markMessageFailed(threadId: Long, messageId: Long, status: ConversationMessageStatus) {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            val index = threadMessagesList.indexOfFirst { it.messageId == messageId }
            if (index == -1) return
            val messageToUpdate = threadMessagesList[index]
            val updatedAttachments = messageToUpdate.messageMedia?.attachments?.map {
                it.copy(conversationAttachmentStatus = ConversationAttachmentStatus.UPLOAD_FAILED)
            }
            val updated = messageToUpdate.copy(
                status = status,
                draftMessageId = messageId,
                messageMedia = updatedAttachments?.let { messageToUpdate.messageMedia?.copy(attachments = it) }
            )
            threadMessagesList[index] = updated
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Marks a message, found by uuid, as failed. Every attachment is set to UPLOAD_FAILED and
     * draftMessageId takes the passed value, so the default replaces any existing draftMessageId
     * with null. A message without media keeps a null messageMedia.
     */
    fun markUuidFailed(
        threadId: Long,
        uuid: String,
        draftMessageId: Long? = null,
        status: ConversationMessageStatus = ConversationMessageStatus.FAILED_RETRY
    ) {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            val index = threadMessagesList.indexOfFirst { it.uuid == uuid }
            if (index == -1) return
            val messageToUpdate = threadMessagesList[index]
            val updatedAttachments = messageToUpdate.messageMedia?.attachments?.map {
                it.copy(conversationAttachmentStatus = ConversationAttachmentStatus.UPLOAD_FAILED)
            }
            val updated = messageToUpdate.copy(
                status = status,
                draftMessageId = draftMessageId,
                messageMedia = updatedAttachments?.let { messageToUpdate.messageMedia?.copy(attachments = it) }
            )
            threadMessagesList[index] = updated
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Replaces the viewer list of a message matched on record id, converting each user with
     * Recipient.fromUser. An empty list clears the viewers.
     */
    fun setViewers(threadId: Long, messageId: Long, viewers: List<CommsHubUser>) {
        synchronized(lock) {
            val messages = threadMessages[threadId] ?: return
            val index = messages.indexOfFirst { msg ->
                msg.messageRecord.id == messageId
            }
            if (index == -1) {
                return
            }
            messages[index] = messages[index].copy(viewers = viewers.map { Recipient.fromUser(it) })
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Shows the message's poll again from the cache, so its results follow their visibility rules
     * (mode and expiry) after a pushed vote update.
     */
    fun updateVisibility(threadId: Long, messageId: Long) {
        synchronized(lock) {
            findMessageById(threadId, messageId) ?: return
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Flips only the expanded flag of the poll options list, for example false becomes true. The
     * poll data itself is untouched.
     */
    fun toggleFlag(threadId: Long, messageId: Long) {
        synchronized(lock) {
            val (messageToUpdate, index) = findMessageById(threadId, messageId) ?: return
            val updated = messageToUpdate.copy(isPollOptionsExpanded = !messageToUpdate.isPollOptionsExpanded)
            setMessageAt(threadId, index, updated)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Every attachment of the message gets the same status. A message without media is left
     * unchanged.
     */
    fun updateAttachmentsStatus(
        threadId: Long,
        messageUUID: String,
        conversationAttachmentStatus: ConversationAttachmentStatus
    ) {
        synchronized(lock) {
            val (messageToUpdate, messageIndex) = findMessageByUuid(threadId, messageUUID) ?: return
            val attachments = messageToUpdate.messageMedia?.attachments ?: return
            val updatedAttachments = attachments.toMutableList().map {
                it.copy(conversationAttachmentStatus = conversationAttachmentStatus)
            }
            val updatedMessage = messageToUpdate.copy(
                messageMedia = messageToUpdate.messageMedia?.copy(attachments = updatedAttachments)
            )
            setMessageAt(threadId, messageIndex, updatedMessage)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Marks a message's poll as expired and notifies listeners. A message without a poll returns
     * before anything is written.
     */
    fun expirePoll(threadId: Long, messageId: Long) {
        synchronized(lock) {
            val (updatedMessage, index) = findMessageById(threadId, messageId) ?: return
            // copy() produces a new Poll before isExpired is set, so the flag is applied to the
            // replacement poll rather than to the poll held by the cached record.
            val newPoll = updatedMessage.messageRecord.poll?.copy()?.apply { isExpired = true } ?: return
            setMessageAt(
                threadId,
                index,
                updatedMessage.copy(messageRecord = updatedMessage.messageRecord.copy(poll = newPoll))
            )
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Updates one attachment, matched by media id, with a new href and status. A null newHref
     * keeps the current href, while the status is always replaced. An unknown media id returns
     * without notifying.
     */
    fun updateAttachmentHref(
        threadId: Long,
        messageId: Long,
        newHref: String?,
        mediaId: Long,
        conversationAttachmentStatus: ConversationAttachmentStatus,
    ) {
        synchronized(lock) {
            val (messageToUpdate, messageIndex) = findMessageById(threadId, messageId) ?: return
            val attachments = messageToUpdate.messageMedia?.attachments ?: return
            val updatedAttachments = attachments.toMutableList()
            val attachmentIndex = updatedAttachments.indexOfFirst { it.id == mediaId }
            if (attachmentIndex == -1) return
            val attachment = updatedAttachments[attachmentIndex]
            updatedAttachments[attachmentIndex] = attachment.copy(
                href = newHref ?: attachment.href,
                conversationAttachmentStatus = conversationAttachmentStatus
            )
            val updatedMessage = messageToUpdate.copy(
                messageMedia = messageToUpdate.messageMedia?.copy(attachments = updatedAttachments)
            )
            setMessageAt(threadId, messageIndex, updatedMessage)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Gives an attachment, matched by its uuid, the id assigned by the server. No listeners are
     * notified. If the uuid is not found, the cache is left unchanged.
     */
    fun updateAttachmentMediaId(threadId: Long, messageId: Long, mediaUUID: String, newMediaId: Long) {
        synchronized(lock) {
            val (messageToUpdate, messageIndex) = findMessageById(threadId, messageId) ?: return
            val attachments = messageToUpdate.messageMedia?.attachments ?: return
            val updatedAttachments = attachments.toMutableList()
            val attachmentIndex = updatedAttachments.indexOfFirst { it.uuid == mediaUUID }
            if (attachmentIndex != -1) {
                val attachment = updatedAttachments[attachmentIndex]
                updatedAttachments[attachmentIndex] = attachment.copy(id = newMediaId)
                val updatedMessage = messageToUpdate.copy(
                    messageMedia = messageToUpdate.messageMedia?.copy(attachments = updatedAttachments)
                )
                setMessageAt(threadId, messageIndex, updatedMessage)
            }
        }
    }

    /**
     * Applies an edited, updated or deleted version of a message from the server and resets it to
     * NORMAL status and not resolving.
     */
    fun updateMessage(
        threadId: Long,
        messageId: Long,
        content: CommsHubMessageContent?,
        isRedFlagged: Boolean,
        media: List<CommsHubMessageMedia>?,
        isEdited: Boolean,
        type: CommsHubMessageType,
        isProfane: Boolean,
        isDeleted: Boolean,
        poll: Poll?
    ) {
        synchronized(lock) {
            val (messageToUpdate, index) = findMessageById(threadId, messageId) ?: return
            // Announcements carry no attachments.
            val isAnnouncement = type == CommsHubMessageType.ANNOUNCEMENT
            // isSaved survives only if the message was saved and is not deleted. areActionsAllowed
            // and isThreaded are taken from the cached record rather than the update, and a
            // deleted message loses its poll.
            val updatedRecord = messageToUpdate.messageRecord.copy(
                type = type,
                isRedFlagged = isRedFlagged,
                isSaved = !isDeleted && messageToUpdate.messageRecord.isSaved,
                isEdited = isEdited,
                isProfane = isProfane,
                content = content,
                media = if (isAnnouncement) null else media,
                areActionsAllowed = messageToUpdate.messageRecord.areActionsAllowed,
                isThreaded = messageToUpdate.messageRecord.isThreaded,
                poll = if (isDeleted) null else poll
            )
            // A deleted message loses all of its reactions.
            val reactionsMap = messageToUpdate.reactionsMap
            val selfReactionsMap = messageToUpdate.selfReactionsMap
            // clear() empties the map objects held by the cached message, and those same objects
            // are then passed into the copy below. A null reactionsMap is left null.
            if (isDeleted) {
                reactionsMap?.clear()
                selfReactionsMap.clear()
            }
            // For announcements, messageMedia and lightMessageMedia are dropped along with the
            // record's media. Other types keep their cached media objects.
            val updated = messageToUpdate.copy(
                messageRecord = updatedRecord,
                messageMedia = if (isAnnouncement) null else messageToUpdate.messageMedia,
                status = ConversationMessageStatus.NORMAL,
                reactionsMap = reactionsMap,
                selfReactionsMap = selfReactionsMap,
                lightMessageMedia = if (isAnnouncement) null else messageToUpdate.lightMessageMedia,
                resolving = false
            )
            setMessageAt(threadId, index, updated)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Assigns a server id to a message still found by uuid, storing it both as the record id and
     * as draftMessageId. No listeners are notified.
     */
    fun setMessageId(threadId: Long, messageId: Long, uuid: String) {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            val index = threadMessagesList.indexOfFirst { it.uuid == uuid }
            if (index == -1) return
            val messageToUpdate = threadMessagesList[index]
            threadMessagesList[index] = messageToUpdate.copy(
                messageRecord = messageToUpdate.messageRecord.copy(id = messageId),
                draftMessageId = messageId
            )
            threadMessages[threadId] = threadMessagesList
        }
    }

    /**
     * Links a message in the parent thread to a sub-thread. Any existing thread wrapper is
     * replaced by a new one whose count starts at 0, even if the previous wrapper had counts.
     */
    fun attachThread(parentThreadId: Long, threadId: Long, messageId: Long) {
        synchronized(lock) {
            val (messageToUpdate, index) = findMessageById(parentThreadId, messageId) ?: return
            val thread = CommsHubMessageThread(id = threadId, messagesCount = 0)
            val updated = messageToUpdate.copy(
                messageRecord = messageToUpdate.messageRecord.copy(thread = CommsHubMessageThreadWrapper(thread))
            )
            setMessageAt(parentThreadId, index, updated)
            observer.notifyThreadListeners(parentThreadId)
        }
    }

    /**
     * Replaces the whole poll of a message with the server's version.
     */
    fun updatePoll(threadId: Long, messageId: Long, poll: Poll) {
        synchronized(lock) {
            val (messageToUpdate, index) = findMessageById(threadId, messageId) ?: return
            val updated = messageToUpdate.copy(
                messageRecord = messageToUpdate.messageRecord.copy(poll = poll)
            )
            setMessageAt(threadId, index, updated)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Applies vote changes by option id. An id listed in both lists is handled as added, because
     * the when checks addedOptionIds first.
     */
    fun updatePollVotes(
        threadId: Long,
        messageId: Long,
        addedOptionIds: List<Long>,
        deletedOptionIds: List<Long>,
        selfUser: CommsHubUser?
    ) {
        synchronized(lock) {
            // When both lists are empty, the method returns before any lookup, so listeners are
            // not notified for a no-op.
            if (addedOptionIds.isEmpty() && deletedOptionIds.isEmpty()) return
            val (messageToUpdate, index) = findMessageById(threadId, messageId) ?: return
            val poll = messageToUpdate.messageRecord.poll ?: return
            val updatedOptions = poll.options.map { option ->
                when (option.id) {
                    in addedOptionIds -> option.addSelfVote(selfUser)
                    in deletedOptionIds -> option.removeSelfVote(selfUser)
                    else -> option
                }
            }
            val updated = messageToUpdate.copy(
                messageRecord = messageToUpdate.messageRecord.copy(poll = poll.copy(options = updatedOptions))
            )
            setMessageAt(threadId, index, updated)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Replaces both reaction maps of a message with top-level copies of the caller's maps, so
     * later changes to the caller's maps do not alter the cache. The reaction lists inside
     * reactionsMap are still shared with the caller.
     */
    fun updateReactions(
        threadId: Long,
        messageId: Long,
        reactionsMap: LinkedHashMap<String, MutableList<Reaction>>?,
        selfReactionsMap: HashMap<String, Reaction>,
    ) {
        synchronized(lock) {
            val (message, index) = findMessageById(threadId, messageId) ?: return
            val updatedMessage = message.copy(
                reactionsMap = reactionsMap?.let { LinkedHashMap(it) },
                selfReactionsMap = HashMap(selfReactionsMap)
            )
            setMessageAt(threadId, index, updatedMessage)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Replaces the message's trainingCourseInfo with a new one that carries only the loading flag.
     */
    fun setTrainingLoading(threadId: Long, messageId: Long, loadingState: Boolean) {
        synchronized(lock) {
            val (_, index) = findMessageById(threadId, messageId) ?: return
            // Re-reads the message through the index from findMessageById, under the same lock, so
            // it is the same element.
            val message = threadMessages[threadId]?.get(index) ?: return
            val updatedMessage = message.copy(trainingCourseInfo = TrainingCourseInfo(loadingState))
            setMessageAt(threadId, index, updatedMessage)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Inserts one new message at the front of its thread unless the thread already holds a message
     * with the same uuid or whose record id equals the new message's messageId. In that case the
     * method returns without notifying.
     */
    fun addMessage(threadId: Long, message: ConversationMessage) {
        synchronized(lock) {
            val messages = threadMessages[threadId] ?: mutableListOf()
            if (messages.isNotEmpty()) {
                val hasUuidMatch = messages.any { it.uuid == message.uuid }
                if (hasUuidMatch) return
                val hasIdMatch = messages.any { it.messageRecord.id == message.messageId }
                if (hasIdMatch) return
            }
            // Index 0 keeps the list newest first without a sort. This creates the list under the
            // thread id if the thread was not cached.
            messages.add(0, message)
            threadMessages[threadId] = messages
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Sets the training course state on a message. If the record has no training course, copy on
     * null yields null, the record stays without one and listeners are still notified.
     */
    fun updateTrainingState(threadId: Long, messageId: Long, state: TrainingCourseState) {
        synchronized(lock) {
            val (trainingMessage, index) = findMessageById(threadId, messageId) ?: return
            val trainingCourse = trainingMessage.messageRecord.trainingCourse?.copy(trainingCourseState = state)
            val updated = trainingMessage.copy(
                messageRecord = trainingMessage.messageRecord.copy(trainingCourse = trainingCourse)
            )
            setMessageAt(threadId, index, updated)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Adjusts a parent message's reply and unread counts by the given deltas, never going below
     * zero.
     */
    fun updateThreadCounts(
        parentThreadId: Long,
        messageId: Long,
        messageThreadId: Long,
        repliesCountAddBy: Int = 0,
        unreadCountAddBy: Int = 0
    ) {
        synchronized(lock) {
            val (messageToUpdate, messageIndex) = findMessageById(parentThreadId, messageId) ?: return
            val messageRepliesCount = messageToUpdate.messageRecord.thread?.thread?.messagesCount ?: 0
            val messageUnreadCount = messageToUpdate.messageRecord.thread?.thread?.unreadMessagesCount ?: 0
            // The !! is only reached inside the ?.copy branch, where thread is non-null. Example:
            // 5 replies and 2 unread with deltas -1 and -3 give 4 and 0. Without a wrapper, one is
            // created with messageThreadId, and a +1 reply delta gives 1 and 0.
            val updatedThread = messageToUpdate.messageRecord.thread?.copy(
                thread = messageToUpdate.messageRecord.thread!!.thread.copy(
                    messagesCount = (messageRepliesCount + repliesCountAddBy).coerceAtLeast(0),
                    unreadMessagesCount = (messageUnreadCount + unreadCountAddBy).coerceAtLeast(0)
                )
            ) ?: CommsHubMessageThreadWrapper(
                CommsHubMessageThread(
                    id = messageThreadId,
                    messagesCount = (messageRepliesCount + repliesCountAddBy).coerceAtLeast(0),
                    unreadMessagesCount = (messageUnreadCount + unreadCountAddBy).coerceAtLeast(0)
                )
            )
            val updatedMessage = messageToUpdate.copy(
                messageRecord = messageToUpdate.messageRecord.copy(thread = updatedThread)
            )
            setMessageAt(parentThreadId, messageIndex, updatedMessage)
            observer.notifyThreadListeners(parentThreadId)
        }
    }

    /**
     * Merges a batch into a thread, skipping incoming messages whose uuid is already cached.
     * Listeners are notified only when at least one message is new.
     */
    fun addNonDuplicateMessages(threadId: Long, messages: List<ConversationMessage>) {
        synchronized(lock) {
            val messagesCopy = messages.toMutableList()
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            val alreadyContainsMessagesUUID = threadMessagesList.map { it.uuid }.toMutableList()
            // Only uuids are compared here. Duplicates by messageId are removed after the append,
            // below.
            messagesCopy.retainAll { it.uuid !in alreadyContainsMessagesUUID }
            if (messagesCopy.isNotEmpty()) {
                threadMessagesList.addAll(messagesCopy)
                val ids = mutableSetOf<Long>()
                // Set.add returns false for a repeated messageId, so only the first occurrence is
                // kept. Cached messages come before appended ones, so the cached copy wins.
                val uniqueMessages = threadMessagesList.filter { message ->
                    ids.add(message.messageId)
                }
                // After the merge, the list is rebuilt newest first by record createdTime and
                // replaces the stored list.
                threadMessages[threadId] =
                    uniqueMessages.sortedByDescending { it.messageRecord.createdTime }.toMutableList()
                observer.notifyThreadListeners(threadId)
            }
        }
    }

    /**
     * Replaces the cached message matching by uuid or record id, keeping its position, or inserts
     * the message at the front. The list is not re-sorted, so a replaced message keeps its old
     * slot even if its createdTime changed.
     */
    fun upsertMessage(threadId: Long, message: ConversationMessage) {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            // Only the first match is replaced. Example: if one cached message matches by uuid and
            // another by id, only the earlier one in the list changes.
            val index = threadMessagesList.indexOfFirst { cachedMsg ->
                cachedMsg.uuid == message.uuid || cachedMsg.messageRecord.id == message.messageId
            }
            if (index != -1) {
                threadMessagesList[index] = message
            } else {
                threadMessagesList.add(0, message)
            }
            threadMessages[threadId] = threadMessagesList
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Handles a pushed reaction addition. A reaction already recorded locally by the same user is
     * only confirmed, not added again.
     */
    fun onReactionAdded(body: PusherCommsHubMessageReactionAdded) {
        val threadId = body.message.conversation.id
        val messageId = body.message.id
        val user = body.user
        val reactionId = body.id

        synchronized(lock) {
            val (message, messageIndex) = findMessageById(threadId, messageId) ?: return
            // Self reactions are keyed by reaction content. Only a reaction with the same content
            // by the same user counts as the echo of a local reaction.
            val selfReaction = message.selfReactionsMap[body.reactionLookup.content]

            // Confirmation sets the server id on the cached reaction object in place and clears
            // its loading marker, without a copy or a notification.
            if (selfReaction != null && selfReaction.user.id == user.id) {
                selfReaction.id = reactionId
                message.loadingStateReactionsSet.remove(selfReaction.reactionLookup.content)
                return
            }
            // Another reaction from the current user that did not match a local entry is ignored.
            val isSelfUser = CommsHubDependenciesProvider.requireInstance().manager.isCurrentUser(user.id)
            if (isSelfUser) return

            // Other users' reactions are added to a copy with new top-level maps, then written
            // back and notified.
            val updatedMessage = message.copy(
                reactionsMap = message.reactionsMap?.let { LinkedHashMap(it) },
                selfReactionsMap = HashMap(message.selfReactionsMap)
            ).also { messageToUpdate ->
                messageToUpdate.addReaction(
                    Reaction(reactionId, body.reactionLookup, user)
                )
            }
            setMessageAt(threadId, messageIndex, updatedMessage)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Merges a page of messages into a thread. Freshly loaded messages replace cached ones with
     * the same messageId.
     */
    fun appendThreadConversations(
        threadId: Long,
        messageId: Long?,
        messages: List<ConversationMessage>
    ) {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            val freshMessagesIds: MutableList<Long> = messages.map { it.messageId }.toMutableList()
            // Drops cached messages whose messageId occurs in the new batch before appending, so
            // for duplicates the fresh copy is kept rather than the stale one.
            threadMessagesList.retainAll { prevMsg ->
                freshMessagesIds.none { it == prevMsg.messageId }
            }
            threadMessagesList.addAll(messages)
            // With a null messageId, messages parked by clearThread are put back at the front and
            // the pending entry is removed. Because they come first, a parked message wins the
            // messageId dedup below over a fresh one with the same id.
            if (messageId == null) {
                val pending = pendingMessages[threadId] ?: emptyList()
                threadMessagesList.addAll(0, pending)
                clearPending(threadId)
            }
            val ids = mutableSetOf<Long>()
            // Keeps the first message per messageId. For example, in the list [pending 7, fresh 7,
            // fresh 8], the pending 7 and the fresh 8 remain.
            val uniqueMessages = threadMessagesList.filter { message ->
                ids.add(message.messageId)
            }
            val sortedUniqueMessages =
                uniqueMessages.sortedByDescending { it.messageRecord.createdTime }
            threadMessages[threadId] = sortedUniqueMessages.toMutableList()
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Attachments without matching media info are left as they are. For matched attachments, href
     * and thumbnail are overwritten and the status only moves forward, taking the larger of the
     * cached and server status. A message without media is left unchanged.
     */
    fun applyMediaInfo(threadId: Long, messageId: Long, mediaInfo: List<CommshubMediaInfo>) {
        // Lookup, attachment update and write-back happen under one lock. Listeners are notified
        // even if no attachment matched.
        synchronized(lock) {
            val (message, messageIndex) = findMessageById(threadId, messageId) ?: return
            val attachments = message.messageMedia?.attachments ?: return
            val mutableAttachments = attachments.toMutableList()
            // associateBy keeps the last entry for a repeated id, so with duplicate media info for
            // one attachment the later entry is applied.
            val mediaInfoList = mediaInfo.associateBy { it.id }

            mutableAttachments.forEachIndexed { index, attachment ->
                val match = mediaInfoList[attachment.id] ?: return@forEachIndexed
                val thumbnailHref = match.thumbnailHref
                val oldStatus = attachment.conversationAttachmentStatus
                // maxStatus is given the cached status and the server status mapped through
                // fromAttachmentStatus, so a stale server report cannot move a local status
                // backwards.
                val currentStatus = ConversationAttachmentStatus.maxStatus(
                    oldStatus,
                    ConversationAttachmentStatus.fromAttachmentStatus(match.status)
                )
                val updated =
                    attachment.copy(href = match.href, thumbnailHref = thumbnailHref, conversationAttachmentStatus = currentStatus)
                mutableAttachments[index] = updated
            }

            val updatedMessage = message.copy(
                messageMedia = message.messageMedia?.copy(attachments = mutableAttachments)
            )
            setMessageAt(threadId, messageIndex, updatedMessage)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Applies a presence status to a user across a thread and the sub-threads its cached messages
     * point to. Each thread that actually changed is notified once.
     */
    fun updateUsersStatus(threadId: Long, userIds: Set<Long>, status: CommsHubUserStatus) {
        synchronized(lock) {
            // Sub-threads that are referenced but not cached return false from applyUserStatus and
            // are skipped.
            val threadIds = collectThreadIds(threadId)
            val changedThreads = linkedSetOf<Long>()
            threadIds.forEach { cachedThreadId ->
                if (applyUserStatus(cachedThreadId, userIds, status)) {
                    changedThreads.add(cachedThreadId)
                }
            }
            // Notifications are sent after all threads are updated, starting with the main thread
            // if it changed, then in the order the sub-thread ids were collected.
            changedThreads.forEach { changedThreadId ->
                observer.notifyThreadListeners(changedThreadId)
            }
        }
    }

    /**
     * The updated attachment keeps its place in the list.
     */
    fun updateAttachmentState(
        threadId: Long,
        messageId: Long,
        attachmentId: Long,
        state: AttachmentTransferState
    ) {
        // Sets the transfer state of one attachment and leaves the rest of the attachment and
        // message unchanged. Unknown message or attachment ids return without notifying.
        synchronized(lock) {
            val (messageToUpdate, messageIndex) = findMessageById(threadId, messageId) ?: return
            val attachment =
                messageToUpdate.messageMedia?.attachments?.find { it.id == attachmentId } ?: return
            val newAttachment = attachment.copy(transferState = state)
            // Maps over the list instead of indexing, so every attachment with the matching id is
            // replaced by the updated copy.
            val updatedAttachments = messageToUpdate.messageMedia?.attachments?.map {
                if (it.id == attachmentId) newAttachment else it
            } ?: listOf()
            val newMessage = messageToUpdate.copy(
                messageMedia = messageToUpdate.messageMedia?.copy(attachments = updatedAttachments)
            )
            setMessageAt(threadId, messageIndex, newMessage)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Sets a message's status by record id and listeners are notified.
     */
    fun updateStatusById(threadId: Long, messageId: Long, status: ConversationMessageStatus) {
        synchronized(lock) {
            // Runs before the lookup, so this thread's parked messages are discarded even when the
            // message is not found.
            clearPending(threadId)
            val (message, index) = findMessageById(threadId, messageId) ?: return
            val updatedMessage = message.copy(status = status)
            setMessageAt(threadId, index, updatedMessage)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Same as updateStatusById but matching by uuid. The list element is replaced in place, and
     * parked messages are dropped first here as well.
     */
    fun updateStatusByUuid(threadId: Long, uuid: String, status: ConversationMessageStatus) {
        synchronized(lock) {
            clearPending(threadId)
            val messages = threadMessages[threadId] ?: return
            val index = messages.indexOfFirst {
                it.uuid == uuid
            }
            if (index == -1) return
            val updatedMessage = messages[index].copy(status = status)
            messages[index] = updatedMessage
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Empties both the cached threads and every parked pending list.
     */
    fun clearAll() {
        synchronized(lock) {
            threadMessages.clear()
            pendingMessages.clear()
        }
    }

    /**
     * Removes a thread from the cache, optionally parking its SENDING messages so a later
     * appendThreadConversations with a null messageId can restore them.
     */
    fun clearThread(threadId: Long, removePendingMessages: Boolean) {
        synchronized(lock) {
            // With removePendingMessages set, parked messages of all threads are discarded, not
            // only those of threadId.
            if (removePendingMessages) {
                pendingMessages.clear()
            } else {
                // Only messages still in SENDING status are kept. For example, a thread with two
                // sent messages and one sending parks one.
                val messages = threadMessages[threadId]
                    ?.filter { it.status == ConversationMessageStatus.SENDING }
                    ?.toMutableList()
                // With no SENDING messages, any list already parked for this thread is kept rather
                // than replaced with an empty one.
                if (!messages.isNullOrEmpty()) pendingMessages[threadId] = messages
            }
            // The thread entry is removed in both branches, and no listeners are notified.
            threadMessages.remove(threadId)
        }
    }

    /**
     * The attachment gets the file and DONE state and keeps its place in the list.
     */
    fun setAttachmentFile(threadId: Long, messageId: Long, attachmentId: Long, file: File) {
        // Records the downloaded local file for an attachment and marks its transfer DONE. The
        // message and attachment must both be found by id, otherwise nothing changes.
        synchronized(lock) {
            val (message, messageIndex) = findMessageById(threadId, messageId) ?: return
            val attachment = message.messageMedia?.attachments?.find { it.id == attachmentId } ?: return
            val newAttachment =
                attachment.copy(localFile = file, transferState = AttachmentTransferState.DONE)
            val updatedAttachments = message.messageMedia?.attachments?.map {
                if (it.id == attachmentId) newAttachment else it
            } ?: listOf()
            val newMessage = message.copy(
                messageMedia = message.messageMedia?.copy(attachments = updatedAttachments)
            )
            setMessageAt(threadId, messageIndex, newMessage)
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Returns the cached message object itself, matched on record id, or null if the thread or
     * message is not cached.
     */
    fun getMessage(threadId: Long, messageId: Long): ConversationMessage? {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: return null
            return threadMessagesList.find { it.messageRecord.id == messageId }
        }
    }

    /**
     * Returns a new list sorted newest first by record createdTime, so callers do not hold the
     * cached list. The message objects are the cached ones, and the result is null for an uncached
     * thread.
     */
    fun getThreadMessages(threadId: Long): List<ConversationMessage>? {
        synchronized(lock) {
            return threadMessages[threadId]?.sortedByDescending { it.messageRecord.createdTime }
        }
    }

    /**
     * Marks one attachment, matched by media id, as UPLOADED_TO_S3 without notifying listeners.
     * Unknown ids leave the cache unchanged.
     */
    fun markMediaUploaded(threadId: Long, messageId: Long, mediaId: Long) {
        synchronized(lock) {
            val (messageToUpdate, messageIndex) = findMessageById(threadId, messageId) ?: return
            val attachments = messageToUpdate.messageMedia?.attachments ?: return
            val updatedAttachments = attachments.toMutableList()
            val attachmentIndex = updatedAttachments.indexOfFirst { it.id == mediaId }
            if (attachmentIndex == -1) return
            val attachment = updatedAttachments[attachmentIndex]
            updatedAttachments[attachmentIndex] = attachment.copy(
                conversationAttachmentStatus = ConversationAttachmentStatus.UPLOADED_TO_S3
            )
            val updatedMessage = messageToUpdate.copy(
                messageMedia = messageToUpdate.messageMedia?.copy(attachments = updatedAttachments)
            )
            setMessageAt(threadId, messageIndex, updatedMessage)
        }
    }

    /**
     * Sets the saved flag on a message's record and notifies listeners. If the message is not
     * cached, nothing happens.
     */
    fun setSaved(threadId: Long, messageId: Long, saved: Boolean) {
        synchronized(lock) {
            val (messageToUpdate, messageIndex) = findMessageById(threadId, messageId) ?: return
            setMessageAt(
                threadId,
                messageIndex,
                messageToUpdate.copy(
                    messageRecord = messageToUpdate.messageRecord.copy(isSaved = saved)
                )
            )
            observer.notifyThreadListeners(threadId)
        }
    }

    /**
     * Same merge as appendThreadConversations, but never restores parked pending messages: fresh
     * messages replace cached ones with the same messageId, duplicates are dropped and the list is
     * sorted newest first.
     */
    fun prependThreadConversations(threadId: Long, messageId: Long?, messages: List<ConversationMessage>) {
        synchronized(lock) {
            val threadMessagesList = threadMessages[threadId] ?: mutableListOf()
            val freshMessagesIds: MutableList<Long> = messages.map { it.messageId }.toMutableList()
            // Removing matches before appending keeps the fresh copy of each reloaded message.
            threadMessagesList.retainAll { prevMsg ->
                freshMessagesIds.none { it == prevMsg.messageId }
            }
            threadMessagesList.addAll(messages)
            val ids = mutableSetOf<Long>()
            // First occurrence per messageId wins, then the list is rebuilt in descending
            // createdTime order and stored.
            val uniqueMessages = threadMessagesList.filter { message ->
                ids.add(message.messageId)
            }
            val sortedUniqueMessages =
                uniqueMessages.sortedByDescending { it.messageRecord.createdTime }
            threadMessages[threadId] = sortedUniqueMessages.toMutableList()
            observer.notifyThreadListeners(threadId)
        }
    }
}
