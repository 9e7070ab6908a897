/*
 * Supplies the Room attachments database and its two DAOs to Hilt; the database is built once and
 * serves every DAO request.
 */
package com.sylelor.team.di

import android.content.Context
import androidx.room.Room
import com.sylelor.team.di.commshub.room.AttachmentsDatabase
import com.sylelor.team.di.commshub.room.dao.AttachmentsDao
import com.sylelor.team.di.commshub.room.dao.MessagesDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    /**
     * Unscoped: each injection calls messagesDao() again, but always on the single database below.
     */
    @Provides
    fun provideMessagesDao(db: AttachmentsDatabase): MessagesDao = db.messagesDao()

    @Provides
    fun provideAttachmentsDao(db: AttachmentsDatabase): AttachmentsDao = db.attachmentsDao()

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AttachmentsDatabase =
        Room.databaseBuilder(context, AttachmentsDatabase::class.java, "attachments.db")
            .build()
}
