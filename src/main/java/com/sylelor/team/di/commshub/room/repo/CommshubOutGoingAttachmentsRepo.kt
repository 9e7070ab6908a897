/*
 * Declares the store for outgoing conversation messages and their attachments. It covers caching
 * attachment files, inserting and relinking attachment rows, updating message and attachment
 * status, reading messages back with their attachments, and deleting one message or everything.
 * Writes return Completable and reads return Single.
 */
package com.sylelor.team.di.commshub.room.repo

import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.commshub.room.entities.AttachmentEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus
import com.sylelor.team.di.commshub.room.relations.MessageWithAttachments
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface CommshubOutGoingAttachmentsRepo {
    /**
     * Nullable because a record name may have no cached file behind it.
     */
    fun getCacheFile(recordName: String): File?

    fun insertAttachments(
        attachments: List<AttachmentProcessingData>,
        messageOwnerId: Long
    ): Completable

    fun deleteMessageWithAttachments(messageId: Long): Completable

    /**
     * A null status leaves the stored data unchanged.
     */
    fun updateMessageStatus(
        messageId: Long,
        status: MessageEntityStatus?
    ): Completable

    fun updateMessage(message: MessageEntity): Completable

    /**
     * Messages come back mapped to ConversationMessage with their attachments already resolved to
     * files and thumbnails.
     */
    fun getCachedConversationMessages(threadId: Long, parentMessageId: Long?): Single<List<ConversationMessage>>

    fun clearAllData(): Completable

    fun getAttachmentsForMessage(messageId: Long): Single<List<AttachmentEntity>>

    fun updateAttachmentStatus(id: Long, status: ConversationAttachmentStatus): Completable

    fun updateAttachmentDetails(
        attachmentId: Long,
        path: String?,
        thumbnailHref: String?,
        duration: Long?,
        mp4Href: String?,
        href: String?,
        conversationAttachmentStatus: ConversationAttachmentStatus
    ): Completable

    /**
     * Each result pairs a message with its own attachment rows.
     */
    fun getMessagesByStatus(status: MessageEntityStatus): Single<List<MessageWithAttachments>>

    fun insertAttachmentRecords(attachments: List<AttachmentEntity>): Completable

    fun attachToMessage(id: Long, attachmentId: Long): Completable
}
