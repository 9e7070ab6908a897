package com.sylelor.team.di.commshub.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.di.commshub.room.entities.AttachmentEntity
import io.reactivex.Completable
import io.reactivex.Single

/** Dao access and storage of [AttachmentEntity] objects */
@Dao
@Suppress("TooManyFunctions")
interface AttachmentsDao {
    /** Insert method. This shall act as insert/update (upsert) */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(attachments: List<AttachmentEntity>): Completable

    /** Update attachment remote id */
    @Query("UPDATE attachments SET attachmentId = :attachmentId WHERE id = :id")
    fun updateAttachmentMessage(id: Long, attachmentId: Long): Completable

    /** Update attachment messages */
    @Update
    fun updateAll(attachments: List<AttachmentEntity>): Completable

    /** Update single attachment status */
    @Query("UPDATE attachments SET conversationAttachmentStatus = :status WHERE id = :id")
    fun updateStatus(id: Long, status: ConversationAttachmentStatus): Completable

    /** Update attachments status */
    @Query("UPDATE attachments SET conversationAttachmentStatus = :status WHERE messageOwnerId = :messageId")
    fun updateStatusByMessage(messageId: Long, status: ConversationAttachmentStatus): Completable

    /** Update attachment file details */
    @Query("UPDATE attachments SET path=:path, thumbnailHref=:thumbnailHref, audioDuration=:duration, mp4Href=:mp4Href, href=:href, conversationAttachmentStatus=:conversationAttachmentStatus WHERE id = :id")
    fun updateFileDetails(id: Long, path: String?, thumbnailHref: String?, duration: Long?, mp4Href: String?, href: String?, conversationAttachmentStatus: ConversationAttachmentStatus): Completable

    /** Fetch attachments by unique message id */
    @Query("SELECT * FROM attachments WHERE messageOwnerId = :messageId")
    fun getByMessageId(messageId: Long): Single<List<AttachmentEntity>>

    /** Delete all attachments */
    @Query("DELETE FROM attachments")
    fun deleteAll(): Completable
}
