/*
 * ThreadConversation is a parcelable snapshot of one thread: its id, last message, unread count,
 * recipient and per-thread settings. The companion factories build it from either a
 * CommsHubConversation or a CommsHubGroup, and both mark it as a parent thread. Computed
 * properties classify the thread, and live() wraps the snapshot in a LiveThread.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.thread.LiveThread
import com.sylelor.team.di.net.commshub.models.CommsHubConversation
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import com.sylelor.team.di.net.commshub.models.CommsHubGroupStatus
import com.sylelor.team.di.net.commshub.models.ConversationUserStatus
import com.sylelor.team.di.net.commshub.models.UserType
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so the getter-only flags below are
 * recomputed after unparcelling rather than stored.
 */
@Parcelize
data class ThreadConversation(
    val threadId: Long,
    val lastMessage: ThreadConversationLastMessageDetails? = null,
    val unreadMessagesCount: Int? = null,
    val recipient: Recipient,
    val lastSeenMessageId: Long? = null,
    val settings: ThreadSettings,
    val isParentThread: Boolean,
    val ownerId: Long? = null,
    val coOwners: List<CoOwner>? = emptyList(),
    val selfMemberLevel: MemberLevel? = null,
    val filteredBrandId: Long? = null,
    val sectionId: Long? = null,
    val createdByType: UserType? = null,
    val createdAt: Date? = null
): Parcelable {
    /**
     * A group recipient that belongs to a section is not treated as a group. For example,
     * recipient.isGroup() true with sectionId 7 gives false.
     */
    val isGroup get() = recipient.isGroup() && sectionId == null
    /**
     * Because isGroup is false for sectioned groups, such a thread can also count as a visible
     * direct message when its settings are not hidden.
     */
    val isVisibleDirectMessage get() = !isGroup && !settings.hidden
    /**
     * A null count means the count is unknown, so the thread reads as unread; only an explicit 0
     * gives true.
     */
    val isRead get() = unreadMessagesCount != null && unreadMessagesCount == 0

    /**
     * The group factory derives archived from an INACTIVE group status and inActiveOnThread from
     * an INACTIVE user status. It leaves hidden and createdAt at their defaults.
     */
    companion object {
        /**
         * Direct threads always get archived and inActiveOnThread false, take hidden from the
         * conversation, and keep owner, co-owners, member level and creator type at their
         * defaults.
         */
        fun direct(conversation: CommsHubConversation) = ThreadConversation(
            threadId = conversation.threadId,
            lastMessage = ThreadConversationLastMessageDetails.createFromCommsHubMessage(conversation.lastMessage),
            unreadMessagesCount = conversation.unreadMessagesCount,
            recipient = Recipient.fromDirectConversation(conversation),
            lastSeenMessageId = conversation.lastSeenMessageId,
            settings = ThreadSettings(
                threadId = conversation.threadId,
                muted = conversation.isMuted,
                archived = false,
                inActiveOnThread = false,
                hidden = conversation.isHidden
            ),
            isParentThread = true,
            filteredBrandId = conversation.filteredBrand?.id,
            sectionId = conversation.section?.id,
            createdAt = conversation.createdTime
        )

        /**
         * Creation of thread that contains data from [CommsHubGroup].
         */
        fun group(group: CommsHubGroup) = ThreadConversation(
            threadId = group.conversation.threadId,
            lastMessage = ThreadConversationLastMessageDetails.createFromCommsHubMessage(group.conversation.lastMessage),
            unreadMessagesCount = group.unreadMessagesCount,
            recipient = Recipient.fromGroup(group),
            lastSeenMessageId = group.lastSeenMessageId,
            settings = ThreadSettings(
                threadId = group.conversation.threadId,
                muted = group.isMuted,
                archived = group.status == CommsHubGroupStatus.INACTIVE,
                inActiveOnThread = group.conversation.conversationUserStatus == ConversationUserStatus.INACTIVE,
                attachmentsAllowed = group.messagesWithAttachmentsAllowed,
                canUsersJoin = group.canUsersJoin,
                canAddMembers = group.canAddMembers
            ),
            isParentThread = true,
            ownerId = group.ownerId,
            coOwners = group.coOwners,
            selfMemberLevel = null,
            filteredBrandId = group.filteredBrand?.id,
            sectionId = group.conversation.section?.id,
            createdByType = group.createdByType
        )
    }

    /**
     * Each call constructs a new LiveThread around this instance.
     */
    fun live() = LiveThread(this)
}
