package com.sylelor.team.di.commshub.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sylelor.team.di.commshub.room.entities.MessageEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntityStatus
import io.reactivex.Completable
import io.reactivex.Single

/** Dao access and storage of [MessageEntity] objects */
@Dao
interface MessagesDao {
    /**
     * REPLACE deletes the existing row with the same messageId before inserting. With the
     * cascading foreign key on attachments, this can also remove that message's attachment rows,
     * so re-inserting a message may require re-inserting its attachments.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: MessageEntity): Completable

    @Query("UPDATE messages SET messageStatus = :status WHERE messageId = :messageId")
    fun updateStatus(messageId: Long, status: MessageEntityStatus): Completable

    /**
     * The parent comparison uses IS, so a null parentMessageId returns the messages that have no
     * parent.
     */
    @Query("SELECT * FROM messages WHERE threadId = :threadId AND parentMessageId IS :parentMessageId")
    fun getThreadMessages(threadId: Long, parentMessageId: Long?): Single<List<MessageEntity>>

    /** Delete all messages */
    @Query("DELETE FROM messages")
    fun deleteAll(): Completable

    /** Delete messages by unique id */
    @Query("DELETE FROM messages WHERE messageId = :messageId")
    fun deleteMessage(messageId: Long): Completable

    /**
     * Takes a single status value, so finding several states such as both failure kinds needs one
     * query per status.
     */
    @Query("SELECT * FROM messages WHERE messageStatus = :status")
    fun getByStatus(status: MessageEntityStatus): Single<List<MessageEntity>>
}
