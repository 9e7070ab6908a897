package com.sylelor.team.di.commshub.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sylelor.team.di.commshub.room.converters.RoomTypeConverters
import com.sylelor.team.di.commshub.room.dao.AttachmentsDao
import com.sylelor.team.di.commshub.room.dao.MessagesDao
import com.sylelor.team.di.commshub.room.entities.AttachmentEntity
import com.sylelor.team.di.commshub.room.entities.MessageEntity

/** Application global Room database, handling the messages persistence */

@TypeConverters(RoomTypeConverters::class)
@Database(entities = [MessageEntity::class, AttachmentEntity::class], version = 1, exportSchema = false)
abstract class AttachmentsDatabase: RoomDatabase() {
    /** [MessagesDao] get accessor */
    abstract fun messagesDao(): MessagesDao

    /** [AttachmentsDao] get accessor */
    abstract fun attachmentsDao(): AttachmentsDao
}
