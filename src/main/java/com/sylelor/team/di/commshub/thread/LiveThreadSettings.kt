/*
 * Exposes the settings of one cached thread as LiveData. It is seeded with the constructor value
 * and, while observed, re-read on each CommsHubObserver update.
 */
package com.sylelor.team.di.commshub.thread

import androidx.lifecycle.LiveData
import com.sylelor.team.di.commshub.CommsHubDependenciesProvider
import com.sylelor.team.di.commshub.db.CommsHubObserver
import com.sylelor.team.di.commshub.db.CommsHubThreadsCache
import com.sylelor.team.di.net.commshub.model.ThreadSettings

class LiveThreadSettings(
    private val initialValue: ThreadSettings
) : LiveData<ThreadSettings>(),
    CommsHubObserver.Observer {

    /**
     * Resolved at construction, so the provider must be initialised before any instance is
     * created.
     */
    private val observer: CommsHubObserver = CommsHubDependenciesProvider.requireInstance().observer
    private val threadsCache: CommsHubThreadsCache =
        CommsHubDependenciesProvider.requireInstance().threadsCache

    init {
        // Set synchronously through setValue, so construction has to happen on the main thread.
        value = initialValue
    }

    override fun onUpdate() = refresh()

    /**
     * Refreshes before listening, because updates are missed while inactive.
     */
    override fun onActive() {
        refresh()
        observer.addGlobalListener(this)
    }

    override fun onInactive() {
        observer.removeListener(this)
    }

    /**
     * Yields null when the thread is absent from the cache or has no settings, and in both cases
     * the current value is kept.
     */
    fun refresh() {
        val updated = threadsCache.getThread(initialValue.threadId)?.settings
        if (updated != value && updated != null) postValue(updated)
    }
}
