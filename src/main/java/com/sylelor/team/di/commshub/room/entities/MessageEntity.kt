package com.sylelor.team.di.commshub.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sylelor.team.di.commshub.models.OutgoingMessage
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent

/** Minimal data object representation for a single message entity. This has as well defined child relation to a [AttachmentEntity] instance. */
@Entity(tableName = "messages")
data class MessageEntity(
    @PrimaryKey val messageId: Long,
    val parentMessageId: Long?,
    val parentThreadId: Long?,
    val messageUUID: String,
    val self: CommsHubUser,
    val threadId: Long,
    val content: CommsHubMessageContent?,
    val isRedFlagged: Boolean,
    val areActionsAllowed: Boolean,
    val messageStatus: MessageEntityStatus
){

    /** Static message entity builder. This is interpreted in terms of outgoing message. */
    companion object {
        /**
         * Every entity built here starts as SENDING, whatever state the outgoing message is in.
         * The messageId and threadId come from the caller, not from outgoingMessage, so they must
         * match the ids the rest of the code uses for this message, or later status updates and
         * deletes keyed by messageId will miss the row.
         */
        fun fromOutgoing(
            threadId: Long,
            messageId: Long,
            outgoingMessage: OutgoingMessage,
            parentThreadId: Long?,
            parentMessageId: Long?
        ) = MessageEntity(
            messageId = messageId,
            parentMessageId = parentMessageId,
            parentThreadId = parentThreadId,
            messageUUID = outgoingMessage.uuid,
            self = outgoingMessage.self,
            threadId = threadId,
            content = outgoingMessage.content,
            isRedFlagged = outgoingMessage.isRedFlagged,
            areActionsAllowed = outgoingMessage.areActionsAllowed,
            messageStatus = MessageEntityStatus.SENDING
        )
    }
}
