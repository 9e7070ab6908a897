/*
 * Keeps outgoing conversation messages and their attachments in Room tables, with attachment bytes
 * and video thumbnails stored through FilesCacheManager under record names. insertAttachments
 * copies each new file into the cache and then inserts rows pointing at those names. Reads join
 * messages to attachment rows one message at a time and, for display, resolve the names back into
 * files and decoded thumbnails. Deleting a message removes its cached files after the row itself,
 * and a message status change is also written to its attachments by message id.
 */
package com.sylelor.team.di.commshub.room.repo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.cache.FilesCacheManager
import com.sylelor.team.di.commshub.room.dao.AttachmentsDao
import com.sylelor.team.di.commshub.room.dao.MessagesDao
import com.sylelor.team.di.commshub.room.entities.AttachmentEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus
import com.sylelor.team.di.commshub.room.relations.MessageWithAttachments
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class CommshubOutGoingAttachmentsRepoImpl @Inject constructor(
    private val messagesDao: MessagesDao,
    private val attachmentsDao: AttachmentsDao,
    private val filesCacheManager: FilesCacheManager,
) : CommshubOutGoingAttachmentsRepo {
    /**
     * Caches one attachment's file, and its video thumbnail when present, then builds the row that
     * points at both record names; nothing is inserted here, because the caller writes the rows.
     */
    private fun saveAttachmentFile(
        processingData: AttachmentProcessingData,
        messageId: Long
    ): Single<AttachmentEntity> {
        val fileRecordNameSingle = filesCacheManager.saveFile(processingData.file)
        // Single cannot carry null, so a missing bitmap becomes a Single of an empty name, which
        // the zip below turns back into a null column.
        val videoThumbRecordNameSingle =
            processingData.videoThumbnailView?.let { bitmap ->
                filesCacheManager.saveBitmap(
                    bitmap
                )
            } ?: Single.just("")
        // Zip waits for both saves, and if either fails no entity is built. For example, a photo
        // with no thumbnail gets its fileRecordName from the cache and a null
        // videoThumbnailRecordName.
        return Single.zip<String, String, AttachmentEntity>(
            fileRecordNameSingle,
            videoThumbRecordNameSingle
        ) { fileRecordName, videoThumbRecordName ->
            AttachmentEntity(
                audioDuration = processingData.audioDuration?.millis,
                mediaType = processingData.mediaType,
                fileName = processingData.fileName,
                order = processingData.order,
                uuid = processingData.uuid,
                videoThumbnailRecordName = if (videoThumbRecordName.isEmpty()) null else videoThumbRecordName,
                fileRecordName = fileRecordName,
                messageOwnerId = messageId
            )
        }
    }

    /**
     * Writes one status to every attachment row owned by the given message id.
     */
    private fun setAttachmentStatus(
        messageId: Long,
        status: ConversationAttachmentStatus
    ): Completable {
        return attachmentsDao.updateStatusByMessage(messageId, status)
    }

    /**
     * May be null when the cache manager has no file for the name; getCachedConversationMessages
     * passes that null on to MediaAttachment.
     */
    override fun getCacheFile(recordName: String): File? {
        return filesCacheManager.fileFor(recordName)
    }

    /**
     * Skips items whose uuid already appears among the message's stored attachments, so calling it
     * again for the same message does not duplicate rows or cached files.
     */
    override fun insertAttachments(
        attachments: List<AttachmentProcessingData>,
        messageOwnerId: Long
    ): Completable {
        return getAttachmentsForMessage(messageOwnerId)
            .flatMapCompletable { existingAttachments ->
                val existingAttachmentsIds = existingAttachments.map { it.uuid }.toSet()
                // Matching is by uuid only, and null counts as a value: if any stored row has a
                // null uuid, every incoming item with a null uuid is dropped.
                val newAttachments =
                    attachments.filterNot { existingAttachmentsIds.contains(it.uuid) }
                // When nothing is new, including an empty input list, the call completes without
                // touching the cache or the database.
                if (newAttachments.isEmpty()) {
                    Completable.complete()
                } else {
                    // flatMapSingle may emit entities in completion order, so the inserted list
                    // can differ from the input order while the order field keeps each position;
                    // one failed save fails the whole call before insertAll.
                    Observable.fromIterable(newAttachments)
                        .flatMapSingle { processingData ->
                            saveAttachmentFile(
                                    processingData, messageOwnerId
                                )
                        }
                        .toList()
                        .flatMapCompletable { attachmentEntities: List<AttachmentEntity> ->
                            attachmentsDao.insertAll(
                                attachmentEntities
                            )
                        }
                }
            }
    }

    override fun deleteMessageWithAttachments(messageId: Long): Completable {
        // Reads the attachment rows first so their record names are still known once the message
        // row is gone; files are deleted only after the message delete succeeds.
        return attachmentsDao.getByMessageId(messageId).flatMapCompletable {
            messagesDao.deleteMessage(messageId).andThen(
                    Completable.fromAction {
                        for (attachmentEntity in it) {
                            filesCacheManager.deleteFile(attachmentEntity.fileRecordName)
                            attachmentEntity.videoThumbnailRecordName?.let { thumbnailRecordName ->
                                filesCacheManager.deleteFile(
                                    thumbnailRecordName
                                )
                            }
                        }
                    })
        }
    }

    override fun updateMessageStatus(
        messageId: Long,
        status: MessageEntityStatus?
    ): Completable {
        // A null status is a no-op that completes at once.
        if (status == null) {
            return Completable.complete()
        }
        // Both updates are subscribed together, and the result completes when both do and fails if
        // either fails; the attachment status is derived from the message status.
        return Completable.mergeArray(
            messagesDao.updateStatus(messageId, status),
            setAttachmentStatus(
                messageId,
                ConversationAttachmentStatus.Companion.fromMessageStatus(status)
            )
        )
    }

    override fun updateMessage(message: MessageEntity): Completable {
        return messagesDao.insert(message)
    }

    override fun getCachedConversationMessages(
        threadId: Long,
        parentMessageId: Long?
    ): Single<List<ConversationMessage>> {
        // Each attachment's file lookup and thumbnail decode run synchronously inside map, on
        // whatever scheduler delivers the query result.
        return getMessagesWithAttachments(threadId, parentMessageId).map { messagesWithAttachments: List<MessageWithAttachments> ->
                messagesWithAttachments.map { (message, attachments) ->
                    val mediaAttachments =
                        attachments.map {
                                cachedAttachmentEntity: AttachmentEntity ->
                            MediaAttachment.Companion.fromAttachmentEntity(
                                cachedAttachmentEntity,
                                loadThumbnail(cachedAttachmentEntity.videoThumbnailRecordName),
                                getCacheFile(cachedAttachmentEntity.fileRecordName)
                            )
                        }
                    ConversationMessage.Companion.fromMessageEntity(
                        message,
                        mediaAttachments
                    )
                }
            }
    }

    /**
     * Retrieves the cached messages of a thread together with their attachments.
     *
     * @param threadId The ID of the conversation thread.
     * @param parentMessageId The ID of the parent message, if any.
     * @return A [Single] emitting the list of [MessageWithAttachments].
     */
    fun getMessagesWithAttachments(
        threadId: Long,
        parentMessageId: Long?
    ): Single<List<MessageWithAttachments>> {
        return messagesDao.getThreadMessages(threadId, parentMessageId).flatMap(::withAttachments)
    }

    /**
     * Pairs each message with its attachment rows, keeping the message order.
     */
    private fun withAttachments(messages: List<MessageEntity>): Single<List<MessageWithAttachments>> =
        Observable.fromIterable(messages)
            .concatMapSingle { message ->
                attachmentsDao.getByMessageId(message.messageId).map { MessageWithAttachments(message, it) }
            }
            .toList()

    override fun clearAllData(): Completable {
        // andThen starts the attachment delete only after the message delete completes, so an
        // error in the first skips the second.
        return deleteAllMessages().andThen(deleteAllAttachments())
    }

    fun deleteAllAttachments(): Completable {
        return attachmentsDao.deleteAll()
    }

    fun deleteAllMessages(): Completable {
        return messagesDao.deleteAll()
    }

    override fun getAttachmentsForMessage(messageId: Long): Single<List<AttachmentEntity>> {
        return attachmentsDao.getByMessageId(messageId)
    }

    override fun updateAttachmentStatus(
        id: Long,
        status: ConversationAttachmentStatus
    ): Completable {
        return attachmentsDao.updateStatus(id, status)
    }

    override fun updateAttachmentDetails(
        attachmentId: Long,
        path: String?,
        thumbnailHref: String?,
        duration: Long?,
        mp4Href: String?,
        href: String?,
        conversationAttachmentStatus: ConversationAttachmentStatus
    ): Completable {
        return attachmentsDao.updateFileDetails(
            attachmentId, path, thumbnailHref, duration, mp4Href, href, conversationAttachmentStatus
        )
    }

    override fun getMessagesByStatus(status: MessageEntityStatus): Single<List<MessageWithAttachments>> {
        // Attachments are fetched with one query per message, kept in message order by
        // withAttachments.
        return messagesDao.getByStatus(status).flatMap(::withAttachments)
    }

    override fun insertAttachmentRecords(attachments: List<AttachmentEntity>): Completable {
        return attachmentsDao.insertAll(attachments)
    }

    override fun attachToMessage(id: Long, attachmentId: Long): Completable {
        return attachmentsDao.updateAttachmentMessage(id, attachmentId)
    }

    /**
     * Returns null when the record name is null, the cache has no file for it, the file does not
     * exist, or decoding fails; BitmapFactory.decodeFile also returns null for data it cannot
     * decode.
     */
    fun loadThumbnail(recordName: String?): Bitmap? {
        var thumbBitmap: Bitmap? = null
        recordName?.let {
            val thumbFile = filesCacheManager.fileFor(recordName)
            if (thumbFile != null && thumbFile.exists()) {
                // Any exception while decoding is swallowed, so one bad thumbnail does not fail
                // the whole message list.
                try {
                    thumbBitmap = BitmapFactory.decodeFile(thumbFile.absolutePath)
                } catch (e: Exception) {
                    // Ignore thumbnail loading errors
                }
            }
        }
        return thumbBitmap
    }
}
