/*
 * Applies live CommsHub push events to the app's local caches. handleEvent is the only public
 * method: it switches on the event type and hands the event to one private handler. Each handler
 * casts the payload to the model it expects and returns quietly if the cast fails. Most handlers
 * then drop events whose workspace id is not the current workspace's. The rest write to the
 * message, thread, section and recipient caches, refresh live recipients, notify the message
 * sender and typing manager, and refresh badges. Unread counts live at two levels, per thread and
 * per section, and several handlers change the section count next to the thread's.
 */
package com.sylelor.team.di.commshub.pusher

import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.commshub.CommsHubDependenciesProvider
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache
import com.sylelor.team.di.commshub.db.CommsHubThreadsCache
import com.sylelor.team.di.commshub.db.CommshubSectionsCache
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.EnterpriseCommServiceSettingsPusherEvent
import com.sylelor.team.di.commshub.pusher.models.LeftGroupPusherEvent
import com.sylelor.team.di.commshub.pusher.models.PollVotesUpdated
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubConversation
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubGroup
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMemberAddedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMemberLeftGroupEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageCreated
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageDeletedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageMediaUpdatedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageReactionAdded
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageReactionRemoved
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageSaved
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageSeen
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageThreadStarted
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageUpdated
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubUserTyping
import com.sylelor.team.di.commshub.pusher.models.PusherCommshubMediaUploadedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommshubSectionAdded
import com.sylelor.team.di.commshub.pusher.models.PusherCommshubTrainingCourseUpdated
import com.sylelor.team.di.commshub.recipients.LiveRecipientCache
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.recipients.RecipientId
import com.sylelor.team.di.commshub.sender.CommsHubMessageSender
import com.sylelor.team.di.commshub.typing.CommsHubTypingManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.net.commshub.model.CommsHubUserStatus
import com.sylelor.team.di.net.commshub.model.Section
import com.sylelor.team.di.net.commshub.model.SectionWrapper
import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.commshub.model.ThreadConversationLastMessageDetails
import com.sylelor.team.di.net.commshub.model.UserVoted
import com.sylelor.team.di.net.commshub.models.CommsHubConversation
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import com.sylelor.team.di.net.commshub.models.CommsHubGroupStatus
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import com.sylelor.team.di.net.commshub.models.CommsHubMessageMedia

import java.util.Date
import javax.inject.Inject

/**
 * Holds no mutable state of its own, only the injected collaborators, so every effect of an event
 * lands in those caches and managers.
 */
class CommshubPusherEventsHandler @Inject constructor(
    private val messagesCache: CommsHubMessagesCache,
    private val recipientsCache: CommsHubRecipientsCache,
    private val threadsCache: CommsHubThreadsCache,
    private val liveRecipientCache: LiveRecipientCache,
    private val messageSender: CommsHubMessageSender,
    private val typingManager: CommsHubTypingManager,
    private val commsHubManager: CommsHubManager,
    private val sectionsCache: CommshubSectionsCache,
    private val workspaceManager: WorkspaceManager,
    private val badgesManager: BadgesManager,
) {

    /**
     * Block and unblock events read nothing from the payload; both just clear the manager's cache
     * through refreshCommsHub, as the enterprise settings handler does.
     */
    private fun handleUserBlocked() {
        refreshCommsHub()
    }

    private fun handleUserUnblocked() {
        refreshCommsHub()
    }

    /**
     * Records a new message in up to five places: sender confirmation or unread counts, the thread
     * preview, the message cache and the typing state.
     */
    private fun handleMessageCreated(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageCreated ?: return
        if (!isCurrentWorkspace(message.conversation.highestBrandId)) return
        // The sender decides both the preview's author and, through isKnownUser, which branch
        // below runs.
        val messageSender = Recipient.fromUser(message.sender!!)
        val isSender = messageSender.isKnownUser()

        // The user's own messages are only confirmed to the sender. Messages from others add one
        // to the section's unread count and to the CommsHub badge.
        if (isSender) this.messageSender.markAsSent(message.id)
        else {
            // When the thread is not cached, thread?.sectionId is null and updateUnreadCount is
            // called with a null section.
            val thread = threadsCache.getThread(message.conversation.id)
            sectionsCache.updateUnreadCount(thread?.sectionId, 1, true)
            badgesManager.resetGfePendingDocuments()
        }

        // Text is empty when the message has no text, and mediaCount is 0 when media is null. The
        // thread's timestamp moves only for messages where isKnownUser is false.
        threadsCache.updateLastMessage(
            conversationId = message.conversation.id,
            lastMessage = ThreadConversationLastMessageDetails(
                id = message.id,
                sender = messageSender,
                body = message.content?.text.orEmpty(),
                date = message.createdDate,
                hasMedia = !message.media.isNullOrEmpty(),
                mediaCount = message.media?.size ?: 0,
                messageContent = message.content,
            ),
            shouldUpdateLastMessageTimeStamp = !isSender,
        )

        // The message is stored under the conversation id, so it lands in the same thread whose
        // preview was just updated.
        val conversationMessage = ConversationMessage.fromPusherMessage(message)
        messagesCache.upsertMessage(threadId = message.conversation.id, message = conversationMessage)
        // Typing is stopped only after the message is stored, and only when the sender has an id;
        // a sender without one leaves any typing indicator as it is.
        message.sender.id?.let { senderId ->
            val sender = Recipient(id = RecipientId.ofUser(senderId), user = message.sender)
            typingManager.stopTyping(threadId = message.conversation.id, author = sender)
        }
    }

    /**
     * Here the payload's own id is the media id, and message.message is the message that owns the
     * media.
     */
    private fun handleMessageMediaUpdated(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageMediaUpdatedEvent ?: return
        if (!isCurrentWorkspace(message.message.conversation.highestBrandId)) return
        // The message sender is notified on every media update. The cached attachment changes only
        // in the branch below.
        messageSender.onMediaUpdated(message.id, CommsHubMessageMedia.fromPusher(message))
        // A null type counts as not needing transcoding, so for those payloads the attachment href
        // in the cache stays as it was.
        val needsTranscoding = message.type?.needsTranscoding == true
        if (needsTranscoding) {
            messagesCache.updateAttachmentHref(
                threadId = message.message.conversation.id,
                messageId = message.message.id,
                newHref = message.href,
                mediaId = message.id,
                conversationAttachmentStatus = ConversationAttachmentStatus.READY,
            )
        }
    }

    /**
     * Replaces the cached message's fields with the payload's values, then passes the new text to
     * the thread preview.
     */
    private fun handleMessageUpdated(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageUpdated ?: return
        if (!isCurrentWorkspace(message.conversation.highestBrandId)) return
        messagesCache.updateMessage(
            threadId = message.conversation.id,
            messageId = message.id,
            content = message.content,
            isRedFlagged = message.isRedFlagged,
            media = message.media,
            isEdited = message.isEdited,
            type = message.type,
            isProfane = message.isProfane,
            isDeleted = message.isDeleted,
            poll = message.poll,
        )
        // A null content or text sends an empty body; the message id goes along with it.
        threadsCache.updateLastMessageBody(
            conversationId = message.conversation.id,
            messageId = message.id,
            body = message.content?.text.orEmpty(),
        )
    }

    /**
     * Removes the message, corrects the section's unread count and the badges, then repairs the
     * thread preview and any parent thread's reply count.
     */
    private fun handleMessageDeleted(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageDeletedEvent ?: return
        if (!isCurrentWorkspace(message.conversation.highestBrandId)) return

        val conversationId = message.conversation.id
        messagesCache.removeMessage(conversationId, message.id)
        val thread = threadsCache.getThread(conversationId)
        // Takes one off the section's unread count only for an unread message: another user's,
        // after the thread's last seen message while the thread has unread ones. A thread that is
        // not in the cache can't tell, and the count stays.
        val isUnread = message.sender?.let { !Recipient.fromUser(it).isKnownUser() } == true &&
            (thread?.unreadMessagesCount ?: 0) > 0 && message.id > (thread?.lastSeenMessageId ?: 0L)
        if (isUnread) sectionsCache.updateUnreadCount(thread?.sectionId, 1, false)

        updateBadges(message.conversation.highestBrandId)

        // When the server sends a previous message, it becomes the preview. If its createdTime is
        // null, the current time is used.
        message.conversation.previousMessage?.let { previousMessage ->
            threadsCache.updateLastMessage(
                conversationId = conversationId,
                lastMessage = ThreadConversationLastMessageDetails(
                    id = previousMessage.id,
                    sender = Recipient.fromUser(previousMessage.sender!!),
                    body = previousMessage.content?.text.orEmpty(),
                    date = previousMessage.createdTime ?: Date(),
                    hasMedia = !previousMessage.media.isNullOrEmpty(),
                    mediaCount = previousMessage.media?.size ?: 0,
                    messageContent = previousMessage.content,
                ),
                shouldUpdatePreviewText = true,
            )
        } ?: run {
            // No message left to show: clear the preview only if the deleted one was the last message
            threadsCache.getThread(conversationId)?.let { thread ->
                if (thread.lastMessage?.id == message.id) {
                    threadsCache.updateLastMessage(
                        conversationId = conversationId,
                        lastMessage = null,
                        shouldUpdatePreviewText = true,
                    )
                }
            }
        }

        // For a message posted inside a message thread, one reply is taken off the parent
        // message's count. If the threaded message has no conversation, -1L is passed as the first
        // argument.
        if (message.conversation.threadedMessage != null) {
            messagesCache.updateThreadCounts(message.conversation.threadedMessage.conversation?.id
                ?: -1L,
                message.conversation.threadedMessage.id,
                message.conversation.id,
                repliesCountAddBy = -1)
        }
    }

    /**
     * Saved and unsaved events share the PusherCommsHubMessageSaved payload and differ only in the
     * flag written to the cache.
     */
    private fun handleMessageSaved(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageSaved ?: return
        if (!isCurrentWorkspace(message.conversation.highestBrandId)) return
        messagesCache.setSaved(message.conversation.id, message.id, true)
    }

    private fun handleMessageUnsaved(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageSaved ?: return
        if (!isCurrentWorkspace(message.conversation.highestBrandId)) return
        messagesCache.setSaved(message.conversation.id, message.id, false)
    }

    /**
     * Reaction events hand the whole payload to the message cache after the workspace check; the
     * payload's nested message gives the workspace.
     */
    private fun handleMessageReactionAdded(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageReactionAdded ?: return
        if (!isCurrentWorkspace(message.message.conversation.highestBrandId)) return
        messagesCache.onReactionAdded(message)
    }

    private fun handleMessageReactionRemoved(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageReactionRemoved ?: return
        if (!isCurrentWorkspace(message.message.conversation.highestBrandId)) return
        messagesCache.onReactionRemoved(message)
    }

    /**
     * Marks a conversation as seen: refreshes badges, clears the thread's unread messages from its
     * section, then records the seen message id.
     */
    private fun handleMessageSeen(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageSeen ?: return
        if (!isCurrentWorkspace(message.conversation.highestBrandId)) return
        updateBadges(message.conversation.highestBrandId)

        val conversationId = message.conversation.id
        val thread = threadsCache.getThread(conversationId)
        // The whole unread count of the thread is taken off its section, read before
        // setLastSeenMessageId runs. For an uncached thread, both the section id and the count
        // passed are null.
        sectionsCache.updateUnreadCount(thread?.sectionId, thread?.unreadMessagesCount, false)

        // The stored last seen id is what handleMessageDeleted later compares ids against to
        // decide whether a deleted message was still unread.
        threadsCache.setLastSeenMessageId(conversationId, message.id)
    }

    /**
     * Only the fields the payload carries are written: a null name or null media leaves the cached
     * value unchanged.
     */
    private fun handleGroupUpdated(event: CommshubPusherEventPayload) {
        val messageThread = event.getPayload() as? PusherCommsHubGroup ?: return
        if (!isCurrentWorkspace(messageThread.conversation.highestBrandId)) return
        messageThread.name?.let { recipientsCache.updateName(RecipientId.ofGroup(messageThread.id), it) }
        messageThread.media?.let {
            recipientsCache.updateMedia(RecipientId.ofGroup(messageThread.id), it)
        }

        // Only a live recipient already in the cache is refreshed; nothing new is created here.
        liveRecipientCache.getIfPresent(RecipientId.ofGroup(messageThread.id))
            ?.refresh()
    }

    /**
     * A group the threads cache already holds is just flagged archived. Otherwise the group is
     * added as a new thread with its status set to INACTIVE.
     */
    private fun handleGroupArchived(event: CommshubPusherEventPayload) {
        val group = event.getPayload() as? CommsHubGroup ?: return

        if (!isCurrentWorkspace(group.conversation.highestBrandId)) return

        updateBadges(group.conversation.highestBrandId)

        if (threadsCache.getThread(group.conversation.threadId) != null) {
            threadsCache.setArchived(threadId = group.conversation.threadId, isArchived = true)
        } else {
            threadsCache.addThread(
                ThreadConversation.group(group.copy(status = CommsHubGroupStatus.INACTIVE)
                )
            )
        }
    }

    /**
     * Mirror of handleGroupArchived: a cached thread is unflagged, otherwise the group is added
     * with status ACTIVE. Unlike archiving, the badges are not refreshed.
     */
    private fun handleGroupUnarchived(event: CommshubPusherEventPayload) {
        val group = event.getPayload() as? CommsHubGroup ?: return

        if (!isCurrentWorkspace(group.conversation.highestBrandId)) return

        if (threadsCache.getThread(group.conversation.threadId) != null) {
            threadsCache.setArchived(threadId = group.conversation.threadId, isArchived = false)
        } else {
            threadsCache.addThread(
                ThreadConversation.group(group.copy(status = CommsHubGroupStatus.ACTIVE))
            )
        }
    }

    /**
     * Joining a group refreshes badges, adds one to both the section's and the new thread's unread
     * count, and stores the group recipient before the thread itself.
     */
    private fun handleAddedToGroup(event: CommshubPusherEventPayload) {
        val group = event.getPayload() as? CommsHubGroup ?: return
        if (!isCurrentWorkspace(group.conversation.highestBrandId)) return
        updateBadges(group.conversation.highestBrandId)
        ThreadConversation.group(group).copy(unreadMessagesCount = 1).let { thread ->
            sectionsCache.updateUnreadCount(thread.sectionId, 1, true)
            val recipient = Recipient.fromGroup(group)
            recipientsCache.putRecipient(RecipientId.ofGroup(group.groupId), recipient)
            threadsCache.addThread(thread)
        }
    }

    /**
     * Leaving a group drops the thread's unread messages from its section and marks the user
     * inactive in that thread.
     */
    private fun handleLeftGroup(event: CommshubPusherEventPayload) {
        val payload = event.getPayload() as? LeftGroupPusherEvent ?: return

        if (!isCurrentWorkspace(payload.conversation.highestBrandId)) return

        // The let runs even for a null thread, so updateUnreadCount is still called with null
        // arguments; setUserInactive runs only for a cached thread.
        threadsCache.getThread(payload.conversation.id).let { thread ->
            sectionsCache.updateUnreadCount(thread?.sectionId, thread?.unreadMessagesCount, false)
            thread?.let {
                threadsCache.setUserInactive(payload.conversation.id, true)
            }
        }
    }

    /**
     * Here the payload id is the media id; it is converted to Long for the cache, while the
     * message sender gets it unconverted along with the upload status.
     */
    private fun handleMediaUploaded(event: CommshubPusherEventPayload) {
        val payload = event.getPayload() as? PusherCommshubMediaUploadedEvent ?: return

        if (!isCurrentWorkspace(payload.message.conversation.highestBrandId)) return
        messageSender.onMediaUploaded(payload.id, payload.status)
        // The href is always written with status READY, whatever payload.status holds.
        messagesCache.updateAttachmentHref(
            threadId = payload.message.conversation.id,
            messageId = payload.message.id,
            newHref = payload.href,
            mediaId = payload.id.toLong(),
            conversationAttachmentStatus = ConversationAttachmentStatus.READY,
        )
    }

    /**
     * A new direct conversation starts with one unread message, but unlike handleAddedToGroup the
     * section's unread count is not changed.
     */
    private fun handleAddedToDirectConversation(event: CommshubPusherEventPayload) {
        val conversation = event.getPayload() as? CommsHubConversation ?: return
        if (!isCurrentWorkspace(conversation.highestBrandId)) return
        updateBadges(conversation.highestBrandId)
        ThreadConversation.direct(conversation).copy(unreadMessagesCount = 1).let { thread ->
            threadsCache.addThread(
                thread
            )
        }
    }

    /**
     * Hiding refreshes badges before flagging the thread; muting and unmuting below only flip the
     * mute flag.
     */
    private fun handleConversationHidden(event: CommshubPusherEventPayload) {
        val conversation = event.getPayload() as? PusherCommsHubConversation ?: return
        if (!isCurrentWorkspace(conversation.highestBrandId)) return
        updateBadges(conversation.highestBrandId)
        threadsCache.setHidden(conversation.id, isHidden = true)
    }

    private fun handleConversationMuted(event: CommshubPusherEventPayload) {
        val conversation = event.getPayload() as? PusherCommsHubConversation ?: return
        if (!isCurrentWorkspace(conversation.highestBrandId)) return
        threadsCache.setMuted(conversation.id, isMuted = true)
    }

    private fun handleConversationUnmuted(event: CommshubPusherEventPayload) {
        val conversation = event.getPayload() as? PusherCommsHubConversation ?: return
        if (!isCurrentWorkspace(conversation.highestBrandId)) return
        threadsCache.setMuted(conversation.id, isMuted = false)
    }

    /**
     * A typing event for a user with no id is dropped, since the Recipient is keyed by that id.
     */
    private fun handleUserTyping(event: CommshubPusherEventPayload) {
        val payload = event.getPayload() as? PusherCommsHubUserTyping ?: return
        if (!isCurrentWorkspace(payload.conversation.highestBrandId)) return
        payload.user.id?.let {
            typingManager.startTyping(
                payload.conversation.id, Recipient(
                    id = RecipientId.ofUser(it), user = payload.user
                )
            )
        }
    }

    /**
     * Preferences are saved without any workspace check.
     */
    private fun handleUserSettingsUpdated(event: CommshubPusherEventPayload) {
        val payload = event.getPayload() as? CommsHubUserPreferences ?: return
        commsHubManager.savePreferences(payload)
    }

    /**
     * This payload carries brandId directly rather than a conversation, and a match clears the
     * whole CommsHub cache.
     */
    private fun handleEnterpriseSettingsUpdated(event: CommshubPusherEventPayload) {
        val payload = event.getPayload() as? EnterpriseCommServiceSettingsPusherEvent ?: return
        if (!isCurrentWorkspace(payload.brandId)) return
        refreshCommsHub()
    }

    /**
     * Adds new members to the group recipient and marks them ACTIVE in the thread's message cache.
     */
    private fun handleMembersJoinedToGroup(event: CommshubPusherEventPayload) {
        val payload = event.getPayload() as? PusherCommsHubMemberAddedEvent ?: return
        if (!isCurrentWorkspace(payload.conversation.highestBrandId)) return
        val groupId = payload.conversation.group?.id

        // Members for whom isKnownUser is true are left out of the participants added to the group
        // recipient.
        val participants = payload.members.map { Recipient.fromUser(it) }.filterNot { it.isKnownUser() }

        if (groupId != null && participants.isNotEmpty()) {
            recipientsCache.addParticipants(RecipientId.ofGroup(groupId = groupId), participants)
            liveRecipientCache.getIfPresent(RecipientId.ofGroup(groupId))
                ?.refresh()
        }

        // The status update uses the conversation's threadId and runs even without a group id. It
        // covers every member with a non-null id, including those filtered out above.
        val conversationId = payload.conversation.threadId
        if (payload.members.isNotEmpty()) {
            val userIds = payload.members
                .mapNotNull { it.id }
                .toSet()
            messagesCache.updateUsersStatus(
                threadId = conversationId,
                userIds = userIds,
                status = CommsHubUserStatus.ACTIVE,
            )
        }
    }

    /**
     * Reverse of handleMembersJoinedToGroup: removes members from the group recipient and marks
     * them INACTIVE in the thread's messages.
     */
    private fun handleMembersLeftGroup(event: CommshubPusherEventPayload) {
        val payload = event.getPayload() as? PusherCommsHubMemberLeftGroupEvent ?: return
        if (!isCurrentWorkspace(payload.conversation.highestBrandId)) return
        val groupId = payload.conversation.group?.id

        if (groupId != null && payload.members.isNotEmpty()) {
            val groupIdToRemove = RecipientId.ofGroup(groupId)
            // Unlike the join handler, no member is filtered out, so every listed member is
            // removed from the group recipient.
            val recipientIdsToRemove = payload.members.map { RecipientId.ofUser(it.id) }
            recipientsCache.removeParticipantsFromRecipient(recipientId = groupIdToRemove, recipientIds = recipientIdsToRemove)
            liveRecipientCache.getIfPresent(RecipientId.ofGroup(groupId))
                ?.refresh()
        }

        val conversationId = payload.conversation.threadId
        if (payload.members.isNotEmpty()) {
            val userIds = payload.members
                .map { it.id }
                .toSet()
            messagesCache.updateUsersStatus(
                threadId = conversationId,
                userIds = userIds,
                status = CommsHubUserStatus.INACTIVE,
            )
        }
    }

    /**
     * A reply inside a message thread updates the parent conversation, the thread counts and the
     * reply list, much as handleMessageCreated does for top-level messages.
     */
    private fun handleMessageThreadReplyAdded(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? CommsHubMessage ?: return

        // The workspace comes from the parent conversation, so a payload with no threaded message
        // or no parent conversation fails the check and is dropped.
        val conversationOfThreadedMessageId = message.threadedMessage?.conversation?.highestBrandId
        if (!isCurrentWorkspace(conversationOfThreadedMessageId)) return

        // A payload without its own conversation or without a sender stops here, before any cache
        // is touched.
        message.conversation ?: return
        Recipient.fromUser(message.sender ?: return)
            ?.let {
                if (it.isKnownUser()) {
                    messageSender.markAsSent(message.id)
                }

                // In the parent conversation, a reply where isKnownUser is false adds one unread
                // message, and the conversation is unhidden either way.
                message.threadedMessage?.conversation?.let { conversation ->
                    if (!it.isKnownUser()) {
                        threadsCache.addUnreadCount(conversation.id, 1)
                    }
                    threadsCache.setHidden(conversation.id, isHidden = false)
                }

                // Adds one reply to the parent message's counts. The last argument is 1 when
                // isKnownUser is false and 0 otherwise, e.g. another user's reply passes (…, 1,
                // 1).
                messagesCache.updateThreadCounts(message.threadedMessage!!.conversation.id,
                    message.threadedMessage.id,
                    message.conversation.id,
                    1,
                    if (!it.isKnownUser()) 1 else 0)
                // The reply is stored under its own conversation id, the thread's, not under the
                // parent conversation.
                val conversationMessage =
                    ConversationMessage.fromCommsHubMessage(message.conversation.id, message)
                messagesCache.upsertMessage(message.conversation.id, conversationMessage)
                message.sender.id?.let { senderId ->
                    val sender =
                        Recipient(id = RecipientId.ofUser(senderId), user = message.sender)
                    typingManager.stopTyping(threadId = message.conversation.id,
                        author = sender)
                }
            }
    }

    /**
     * Like handleMessageThreadReplyAdded, but for the first reply. The payload's own id serves as
     * the new thread's id for both the counts and the stored message.
     */
    private fun handleMessageThreadStarted(event: CommshubPusherEventPayload) {
        val message = event.getPayload() as? PusherCommsHubMessageThreadStarted ?: return
        if (!isCurrentWorkspace(message.threadedMessage.conversation.highestBrandId)) return
        // A missing sender on the first reply drops the event before the sent mark or any unread
        // count change.
        Recipient.fromUser(message.message.sender ?: return)
            ?.let {
                if (it.isKnownUser()) {
                    messageSender.markAsSent(message.message.id)
                } else {
                    threadsCache.addUnreadCount(message.threadedMessage.conversation.id, 1)
                }
                threadsCache.setHidden(message.threadedMessage.conversation.id, isHidden = false)
                // Arguments are the parent conversation, the parent message, the new thread id,
                // one reply, and 1 or 0 by the same isKnownUser rule as for later replies.
                messagesCache.updateThreadCounts(message.threadedMessage.conversation.id,
                    message.threadedMessage.id,
                    message.id,
                    1,
                    if (!it.isKnownUser()) 1 else 0)
                val conversationMessage =
                    ConversationMessage.fromCommsHubMessage(message.id, message.message)
                messagesCache.upsertMessage(message.id, conversationMessage)
            }
    }

    /**
     * Vote totals go straight to the manager, with no workspace check here.
     */
    private fun handlePollVotesUpdated(event: CommshubPusherEventPayload) {
        val payload = (event.getPayload() as? PollVotesUpdated) ?: return
        commsHubManager.handlePollVotesUpdated(payload)
    }

    /**
     * Applies one voter's added and removed options to the poll message in the cache.
     */
    private fun handlePollUserVoted(event: CommshubPusherEventPayload) {
        val payload = (event.getPayload() as? UserVoted) ?: return
        if (!isCurrentWorkspace(payload.poll.message.conversation.highestBrandId)) return
        val conversationId = payload.poll.message.conversation.id
        val messageId = payload.poll.message.id
        // The voter's details are attached only when the voter is the current user; otherwise the
        // recipient is null.
        val recipient =
            if (CommsHubDependenciesProvider.requireInstance().manager.isCurrentUser(payload.id)) {
                CommsHubUser(id = payload.id,
                    firstName = payload.firstName,
                    lastName = payload.lastName,
                    knownAs = payload.knownAs,
                    profileImage = payload.profileImage)
            } else null
        // addedOptionIds and deletedOptionIds are passed as given, and selfUser is null for any
        // other voter.
        messagesCache.updatePollVotes(
            threadId = conversationId,
            messageId = messageId,
            addedOptionIds = payload.addedOptionIds,
            deletedOptionIds = payload.deletedOptionIds,
            selfUser = recipient,
        )
    }

    /**
     * Clearing the cache is the whole refresh; no data is fetched here.
     */
    private fun refreshCommsHub() {
        commsHubManager.clearCache()
    }

    /**
     * Creates a section and moves the groups listed in the payload into it as threads.
     */
    private fun handleSectionAdded(event: CommshubPusherEventPayload) {
        val payload = (event.getPayload() as? PusherCommshubSectionAdded) ?: return
        // Only the first group's workspace is checked. A section with no groups skips the check
        // and is added for any workspace.
        if (payload.groups.isNotEmpty() && !isCurrentWorkspace(payload.groups[0].conversation.highestBrandId)) return
        // Each group's conversation is copied with the new section's id, so the threads added
        // below point at this section.
        val updatedThreads = payload.groups.map { group ->
            group.copy(
                conversation = group.conversation.copy(section = SectionWrapper(payload.id))
            )
        }.map { ThreadConversation.group(it) }
        // The section is stored before its threads, taking its unread count from the payload.
        sectionsCache.addSection(Section(payload.description,
            payload.id,
            payload.isDeletable,
            payload.isEditable,
            payload.name,
            payload.unreadMessagesCount))
        threadsCache.addThreads(
            updatedThreads
        )
    }

    /**
     * Updates a section's name, description and edit and delete flags by id, without a workspace
     * check.
     */
    private fun handleSectionUpdated(event: CommshubPusherEventPayload) {
        val payload = (event.getPayload() as? Section) ?: return
        sectionsCache.updateSection(payload.id,
            payload.name,
            payload.description,
            payload.isEditable,
            payload.isDeletable)
    }

    /**
     * Writes the new training state onto the message that carries the course, found by
     * conversation id and message id.
     */
    private fun handleTrainingCourseUpdated(event: CommshubPusherEventPayload) {
        val payload = (event.getPayload() as? PusherCommshubTrainingCourseUpdated) ?: return
        if (!isCurrentWorkspace(payload.message.conversation.highestBrandId)) return
        val conversationId = payload.message.conversation.id
        val messageId = payload.message.id
        messagesCache.updateTrainingState(conversationId, messageId, payload.state)
    }

    /**
     * A null workspace id refreshes nothing. Otherwise only the "COMMS_HUB" statistics are
     * refreshed for that workspace.
     */
    private fun updateBadges(workSpaceId: Long?) {
        workSpaceId?.let { id ->
            badgesManager.refreshNotificationStatistics(
                commsHubWorkspaceId = id,
                types = listOf("COMMS_HUB"))
        }
    }

    /**
     * A null id is never current, and with no current workspace the comparison is false too; e.g.
     * id 7 with current workspace 7 gives true, 7 with 8 gives false.
     */
    private fun isCurrentWorkspace(workspaceId: Long?): Boolean {
        return workspaceId?.let {
            workspaceManager.currentWorkspace?.id == it
        } ?: false
    }

    /**
     * A null event is ignored.
     */
    fun handleEvent(event: CommshubPusherEventPayload?) {
        if (event == null) return

        // Each type maps to exactly one handler, and each handler re-checks its payload's class.
        // Types not listed fall to the empty else and change nothing.
        when (event.eventType) {
            CommshubPusherEventType.MESSAGE_CREATED -> handleMessageCreated(event)

            CommshubPusherEventType.MESSAGE_UPDATED -> handleMessageUpdated(event)

            CommshubPusherEventType.MESSAGE_DELETED -> handleMessageDeleted(event)

            CommshubPusherEventType.MESSAGE_SAVED -> handleMessageSaved(event)

            CommshubPusherEventType.MESSAGE_UNSAVED -> handleMessageUnsaved(event)

            CommshubPusherEventType.MESSAGE_REACTION_ADDED -> handleMessageReactionAdded(event)

            CommshubPusherEventType.MESSAGE_REACTION_REMOVED -> handleMessageReactionRemoved(event)

            CommshubPusherEventType.MESSAGE_SEEN -> handleMessageSeen(event)

            CommshubPusherEventType.MESSAGE_MEDIA_UPDATED -> handleMessageMediaUpdated(event)

            CommshubPusherEventType.GROUP_UPDATED -> handleGroupUpdated(event)

            CommshubPusherEventType.GROUP_ARCHIVED -> handleGroupArchived(event)

            CommshubPusherEventType.GROUP_UNARCHIVED -> handleGroupUnarchived(event)

            CommshubPusherEventType.ADDED_TO_GROUP -> handleAddedToGroup(event)

            CommshubPusherEventType.LEFT_GROUP -> handleLeftGroup(event)

            CommshubPusherEventType.ADDED_TO_DIREC_CONVERSATION -> handleAddedToDirectConversation(
                event
            )

            CommshubPusherEventType.CONVERSATION_MUTED -> handleConversationMuted(event)

            CommshubPusherEventType.CONVERSATION_UN_MUTED -> handleConversationUnmuted(event)

            CommshubPusherEventType.MEMBERS_JOINED_TO_GROUP -> handleMembersJoinedToGroup(event)

            CommshubPusherEventType.MEMBERS_LEFT_GROUP -> handleMembersLeftGroup(event)

            CommshubPusherEventType.MESSAGE_THREAD_REPLY_ADDED -> handleMessageThreadReplyAdded(
                event
            )

            CommshubPusherEventType.MESSAGE_THREAD_STARTED -> handleMessageThreadStarted(event)

            CommshubPusherEventType.USER_TYPING -> handleUserTyping(event)

            CommshubPusherEventType.USER_SETTINGS_UPDATED -> handleUserSettingsUpdated(event)

            CommshubPusherEventType.CONVERSATION_HIDDEN -> handleConversationHidden(event)

            CommshubPusherEventType.USER_BLOCKED -> handleUserBlocked()

            CommshubPusherEventType.USER_UNBLOCKED -> handleUserUnblocked()

            CommshubPusherEventType.SECTION_ADDED -> handleSectionAdded(event)

            CommshubPusherEventType.SECTION_UPDATED -> handleSectionUpdated(event)

            CommshubPusherEventType.POLL_VOTES_UPDATED -> handlePollVotesUpdated(event)

            CommshubPusherEventType.POLL_USER_VOTED -> handlePollUserVoted(event)

            CommshubPusherEventType.TRAINING_COURSE_UPDATED -> handleTrainingCourseUpdated(event)

            CommshubPusherEventType.MEDIA_UPLOADED -> handleMediaUploaded(event)

            CommshubPusherEventType.ENTERPRISE_COMMUNICATION_SERVICE_SETTINGS_UPDATED -> handleEnterpriseSettingsUpdated(
                event
            )

            // unknown or not handled event
            else -> {}
        }
    }
}
