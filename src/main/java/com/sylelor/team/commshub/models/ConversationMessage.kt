/*
 * ConversationMessage wraps a CommsHubMessage record with the state a conversation view needs:
 * media split into regular and lightweight attachments, grouped reactions, the current user's own
 * reactions, poll flags and a sending status. The companion factories build one from a server
 * message, a push event, a message being sent, a stored message entity or a synced message. Each
 * factory fills the record, recipient, thread and media fields in its own way. On construction,
 * init groups the record's reactions unless a map is passed in. After that, addReaction and
 * removeReaction change reactionsMap and selfReactionsMap in place, keyed by the reaction lookup's
 * content.
 */
package com.sylelor.team.commshub.models

import android.os.Parcelable
import com.sylelor.team.di.commshub.CommsHubDependenciesProvider
import com.sylelor.team.di.commshub.message.LiveMessage
import com.sylelor.team.di.commshub.models.OutgoingMessage
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageCreated
import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.commshub.room.entities.MessageEntity
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.commshub.models.Reaction
import com.sylelor.team.utils.DatesUtil
import kotlinx.parcelize.Parcelize
import java.security.SecureRandom
import java.util.Date
import java.util.Random

/**
 * Because the maps and the set are constructor properties, data-class copy() hands the same
 * instances to the copy, so reaction changes made through one copy are seen by the other.
 */
@Parcelize
data class ConversationMessage(
    val uuid: String,
    val messageRecord: CommsHubMessage,
    val messageRecipient: Recipient,
    val parentThreadId: Long,
    val messageMedia: MessageMedia? = null,
    val viewers: List<Recipient>? = null,
    val status: ConversationMessageStatus = ConversationMessageStatus.NORMAL,
    val draftMessageId: Long? = null,
    var reactionsMap: LinkedHashMap<String, MutableList<Reaction>>? = null,
    val selfReactionsMap: HashMap<String, Reaction> = HashMap(),
    val loadingStateReactionsSet: HashSet<String> = HashSet(),
    val lightMessageMedia: LightMessageMedia? = null,
    val trainingCourseInfo: TrainingCourseInfo = TrainingCourseInfo(isCourseLoading = false),
    val isPollOptionsExpanded: Boolean = false,
    val isPollViewOnly: Boolean = false,
    val isMessageCreated: Boolean,
    val resolving: Boolean = false
) : Parcelable {
    init {
        // Build the reaction groups from the record when none were supplied
        if (reactionsMap == null) {
            // This only runs when no map was passed in; copy() passes the existing map, so
            // reactions are not grouped a second time.
            reactionsMap = LinkedHashMap()
            // A null reactions list on the record leaves an empty map.
            messageRecord.reactions?.forEach {
                addReaction(it)
            }
        }
    }

    val messageId: Long get() = messageRecord.id
    /**
     * A null id returns false without asking the manager.
     */
    fun isSelfUser(id: Long?) =
        id?.let { CommsHubDependenciesProvider.requireInstance().manager.isCurrentUser(it) } ?: false

    val messageText: String
        get() {
            // Returns an empty string when either the content or its text is null.
            return messageRecord.content?.text ?: ""
        }

    fun toLiveMessage(): LiveMessage {
        return LiveMessage(this)
    }

    /**
     * Finds the caller's own reaction under lookup but removes it from selfReactionsMap only if
     * selfUserId is the current user. Then, for any user, it drops the entry with reactionId from
     * that lookup's group and removes the key once the group is empty, so the map never keeps
     * empty groups. For example, with {"x":[A(id 1)]}, removing id 1 under "x" leaves {}. The
     * returned reaction is the self entry that was found, even when it was not removed.
     */
    fun removeReaction(
            lookup: String,
            reactionId: Long,
            selfUserId: Long?
    ): Reaction? {
        val reaction = selfReactionsMap[lookup]
        if (reaction != null && isSelfUser(selfUserId)) {
            selfReactionsMap.remove(lookup)
        }
        // The label is needed because the inner apply rebinds this to the group list, and removing
        // the key must target the outer map.
        this.reactionsMap?.apply reactions@{
            this[lookup]?.apply {
                removeIf {
                    it.id == reactionId
                }
                if (isEmpty()) {
                    this@reactions.remove(lookup)
                }
            }
        }
        return reaction
    }

    /**
     * Groups by reactionLookup.content in first-seen key order, because the map is a
     * LinkedHashMap. If the current user reacts again under the same lookup, the new reaction
     * replaces the old one in selfReactionsMap. The group list, though, has no duplicate check.
     * For example, adding A(other, "x"), B(self, "x") and C(other, "y") gives {"x":[A,B],"y":[C]}
     * and self {"x":B}.
     */
    fun addReaction(reaction: Reaction) {
        if (isSelfUser(reaction.user.id)) {
            selfReactionsMap[reaction.reactionLookup.content] = reaction
        }

        // reactionsMap is a var, so it could be set to null later; in that case only
        // selfReactionsMap is updated.
        this.reactionsMap?.apply {
            if (containsKey(reaction.reactionLookup.content)) {
                this[reaction.reactionLookup.content]?.add(reaction)
            } else {
                put(reaction.reactionLookup.content, arrayListOf(reaction))
            }
        }
    }

    // Polls
    val selfVotedPollOptionIds: List<Long?> get() = messageRecord.poll?.options
        ?.filter { it.selfUserHasVoted }
        ?.map { it.id } ?: emptyList()

    fun hasTrainingCourse(): Boolean {
        return messageRecord.trainingCourse != null
    }

    fun hasLightMediaContent(): Boolean {
        // Returns false when there is no lightweight media and true only when that media reports a
        // GIF.
        return lightMessageMedia?.isGifAvailable() == true
    }

    companion object {
        /**
         * The uuid falls back to the id as a string, and sender must be non-null because of the !!
         * assertion. The thread id comes from the caller, not from the record.
         */
        fun fromCommsHubMessage(threadId: Long, commsHubMessage: CommsHubMessage): ConversationMessage {
            return ConversationMessage(
                    uuid = commsHubMessage.uuid ?: commsHubMessage.id.toString(),
                    messageRecord = commsHubMessage,
                    messageRecipient = Recipient.fromUser(commsHubMessage.sender!!),
                    parentThreadId = threadId,
                    messageMedia = commsHubMessage.media?.filter {
                        // Media is split in two: items that are not lightweight go to messageMedia and
                        // lightweight ones go to lightMessageMedia, so each item lands in exactly one of
                        // them.
                        !it.isLightWeightMedia()
                    }?.map {
                        MediaAttachment.fromMedia(it)
                    }?.let { images ->
                        MessageMedia(images)
                    },
                    status = ConversationMessageStatus.NORMAL,
                    isMessageCreated = true,
                    lightMessageMedia = commsHubMessage.media?.filter {
                        it.isLightWeightMedia()
                    }?.map {
                        // A non-null media list with no lightweight items yields LightMessageMedia
                        // of an empty list, not null, and the same holds for messageMedia. Both
                        // fields are null only when media is null.
                        LightMediaAttachment.fromMedia(it)
                    }?.let { images ->
                        LightMessageMedia(images)
                    },
            )
        }

        /**
         * Rebuilds a CommsHubMessage from the push payload, mapping canBeThreaded to isThreaded.
         * Because reactions is set to null, init starts an empty reaction map. Both sender and
         * conversation must be non-null, and the parent thread comes from the conversation's id.
         */
        fun fromPusherMessage(pusherMessage: PusherCommsHubMessageCreated): ConversationMessage {
            return ConversationMessage(
                    uuid = pusherMessage.uuid ?: pusherMessage.id.toString(),
                    messageRecord = CommsHubMessage(
                            id = pusherMessage.id,
                            type = pusherMessage.type,
                            isRedFlagged = pusherMessage.isRedFlagged,
                            sender = pusherMessage.sender,
                            content = pusherMessage.content,
                            isProfane = pusherMessage.isProfane,
                            created = pusherMessage.created,
                            media = pusherMessage.media,
                            reactions = null,
                            isThreaded = pusherMessage.canBeThreaded,
                            areActionsAllowed = pusherMessage.areActionsAllowed,
                            fromUserType = pusherMessage.fromUserType,
                            poll = pusherMessage.poll
                    ),
                    messageRecipient = Recipient.fromUser(pusherMessage.sender!!),
                    parentThreadId = pusherMessage.conversation!!.id,
                    messageMedia = pusherMessage.media?.filter {
                        !it.isLightWeightMedia()
                    }?.map {
                        MediaAttachment.fromMedia(it)
                    }?.let { images ->
                        MessageMedia(images)
                    },
                    isMessageCreated = true,
                    lightMessageMedia = pusherMessage.media?.filter {
                        it.isLightWeightMedia()
                    }?.map {
                        LightMediaAttachment.fromMedia(it)
                    }?.let { images ->
                        LightMessageMedia(images)
                    },
            )
        }

        /**
         * Builds a message the server has not yet confirmed. Its id is a random long from
         * SecureRandom rather than a server id, and created is the current time formatted in GMT.
         * The type is POLL only when a poll is attached. The status is SENDING with
         * isMessageCreated false and resolving true, and the message carries no server media or
         * reactions.
         */
        fun fromOutgoingMessage(outgoingMessage: OutgoingMessage): ConversationMessage {
            return ConversationMessage(
                    uuid = outgoingMessage.uuid,
                    messageRecord = CommsHubMessage(
                            id = SecureRandom().nextLong(),
                            type = if(outgoingMessage.poll != null) CommsHubMessageType.POLL
                            else CommsHubMessageType.NORMAL,
                            isRedFlagged = outgoingMessage.isRedFlagged,
                            sender = outgoingMessage.self,
                            content = outgoingMessage.content,
                            created = DatesUtil.formatDateGmt(
                                    Date(),
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            ),
                            areActionsAllowed = outgoingMessage.areActionsAllowed,
                            media = null,
                            reactions = null,
                            poll = outgoingMessage.poll
                    ),
                    messageRecipient = Recipient.fromUser(outgoingMessage.self),
                    parentThreadId = outgoingMessage.threadId,
                    messageMedia = outgoingMessage.attachments?.map {
                        // Each local attachment gets a random id from java.util.Random and points
                        // at its local file. Its transferState is DONE while its
                        // conversationAttachmentStatus is SENDING.
                        MediaAttachment(
                                id = Random().nextLong(),
                                type = it.mediaType,
                                uuid = it.uuid,
                                fileName = it.fileName,
                                localFile = it.file,
                                transferState = AttachmentTransferState.DONE,
                                videoThumbnail = it.videoThumbnail,
                                conversationAttachmentStatus = ConversationAttachmentStatus.SENDING
                        )
                    }?.let { images ->
                        MessageMedia(images)
                    },
                    status = ConversationMessageStatus.SENDING,
                    isMessageCreated = false,
                    resolving = true,
                    lightMessageMedia = outgoingMessage.lightWeightAttachments?.map {
                        // Lightweight attachments carry only a random id, the media type and the
                        // GIF id.
                        LightMediaAttachment(
                                id = Random().nextLong(),
                                type = it.mediaType,
                                gifId = it.gifId
                        )
                    }?.let { images ->
                        LightMessageMedia(images)
                    },
            )
        }

        /**
         * Restores a message from a stored entity, and messageId serves as both the record id and
         * draftMessageId. The type is always NORMAL, and created is the time of this call, not a
         * stored time. messageMedia is always non-null even when attachments is empty,
         * lightMessageMedia is left null, and the status is mapped from the entity's stored
         * status.
         */
        fun fromMessageEntity(
                messageEntity: MessageEntity,
                attachments: List<MediaAttachment>
        ): ConversationMessage {
            return ConversationMessage(
                    uuid = messageEntity.messageUUID,
                    messageRecord = CommsHubMessage(
                            id = messageEntity.messageId,
                            type = CommsHubMessageType.NORMAL,
                            isRedFlagged = messageEntity.isRedFlagged,
                            sender = messageEntity.self,
                            content = messageEntity.content,
                            created = DatesUtil.formatDateGmt(
                                    Date(),
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            ),
                            areActionsAllowed = messageEntity.areActionsAllowed,
                            media = null,
                            reactions = null
                    ),
                    messageRecipient = Recipient.fromUser(messageEntity.self),
                    parentThreadId = messageEntity.threadId,
                    messageMedia = MessageMedia(attachments),
                    status = ConversationMessageStatus.fromEntityStatus(messageEntity.messageStatus),
                    isMessageCreated = false,
                    resolving = true,
                    draftMessageId = messageEntity.messageId
            )
        }

        /**
         * The uuid is always the id as a string, and the record's own uuid is ignored. Sender and
         * conversation must be non-null. isPollViewOnly is true only for messages built here.
         */
        fun fromSyncedMessage(commsHubMessage: CommsHubMessage): ConversationMessage {
            return ConversationMessage(
                    uuid = commsHubMessage.id.toString(),
                    messageRecord = commsHubMessage,
                    messageRecipient = Recipient.fromUser(commsHubMessage.sender!!),
                    parentThreadId = commsHubMessage.conversation?.id!!,
                    messageMedia = commsHubMessage.media?.filter {
                        !it.isLightWeightMedia()
                    }?.map {
                        MediaAttachment.fromMedia(it)
                    }?.let { images ->
                        MessageMedia(images)
                    },
                    status = ConversationMessageStatus.NORMAL,
                    isMessageCreated = true,
                    isPollViewOnly = true,
                    lightMessageMedia = commsHubMessage.media?.filter {
                        it.isLightWeightMedia()
                    }?.map {
                        LightMediaAttachment.fromMedia(it)
                    }?.let { images ->
                        LightMessageMedia(images)
                    },
            )
        }
    }
}
