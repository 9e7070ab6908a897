/*
 * Gives comms hub collaborators to code that cannot receive Hilt injection, by fetching each one
 * from the application-wide DependenciesProvider entry point while the constructor runs. The
 * companion keeps one process-wide instance, so initialize must run before any requireInstance
 * call, and after that every caller shares the same collaborators. The public properties have
 * private setters, so outside code can read them but never replace them.
 */
package com.sylelor.team.di.commshub

import android.content.Context

import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.db.CommsHubObserver
import com.sylelor.team.di.commshub.db.CommsHubThreadsCache
import com.sylelor.team.di.commshub.recipients.LiveRecipientCache
import com.sylelor.team.di.net.amazon.FilesUploader
import com.sylelor.team.di.pusher.PusherObserver

import dagger.hilt.android.EntryPointAccessors

class CommsHubDependenciesProvider(context: Context) {
    companion object {
        /**
         * Null until initialize runs, and this is the only reference requireInstance hands out.
         */
        private var instance: CommsHubDependenciesProvider? = null

        fun requireInstance(): CommsHubDependenciesProvider {
            // Fails fast instead of returning null, so a call made before initialize shows up as
            // an IllegalStateException at the call site.
            return instance ?: throw IllegalStateException("CommsHubDependenciesProvider not initialized")
        }

        fun initialize(context: Context) {
            // Each call builds a new provider, which fetches every dependency again and replaces
            // the instance that later callers receive.
            instance = CommsHubDependenciesProvider(context)
        }
    }

    /**
     * fromApplication resolves the entry point through the application context, so the context
     * passed in only has to belong to this application.
     */
    var manager: CommsHubManager =
        EntryPointAccessors.fromApplication(context, DependenciesProvider::class.java).getCommsHubManager()
        private set

    var observer: CommsHubObserver =
        EntryPointAccessors.fromApplication(context, DependenciesProvider::class.java).getCommsHubObserver()
        private set

    private var pusherObserver: PusherObserver =
        EntryPointAccessors.fromApplication(context, DependenciesProvider::class.java).getPusherObserver()
    var liveRecipientCache: LiveRecipientCache =
        EntryPointAccessors.fromApplication(context, DependenciesProvider::class.java).getLiveRecipientCache()
        private set

    var messagesCache: CommsHubMessagesCache =
        EntryPointAccessors.fromApplication(context, DependenciesProvider::class.java).getMessagesCache()
        private set

    var threadsCache: CommsHubThreadsCache =
        EntryPointAccessors.fromApplication(context, DependenciesProvider::class.java).getThreadsCache()
        private set

    var filesUploader: FilesUploader =
        EntryPointAccessors.fromApplication(context, DependenciesProvider::class.java).getFilesUploader()
        private set
}
