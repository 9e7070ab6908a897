/*
 * Hands out the comms hub manager, message and thread caches, recipient cache, file uploader and
 * Pusher and comms hub observers from the application-wide Hilt SingletonComponent, for code that
 * Hilt cannot inject directly.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.db.CommsHubObserver
import com.sylelor.team.di.commshub.db.CommsHubThreadsCache
import com.sylelor.team.di.commshub.recipients.LiveRecipientCache
import com.sylelor.team.di.net.amazon.FilesUploader
import com.sylelor.team.di.pusher.PusherObserver

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Callers reach these getters through Hilt's EntryPoints accessors, and each returns the binding
 * held for that type.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DependenciesProvider {

    fun getPusherObserver(): PusherObserver

    fun getLiveRecipientCache(): LiveRecipientCache

    fun getMessagesCache(): CommsHubMessagesCache

    fun getThreadsCache(): CommsHubThreadsCache

    fun getFilesUploader(): FilesUploader

    fun getCommsHubManager(): CommsHubManager

    fun getCommsHubObserver(): CommsHubObserver
}
