/*
 * Exposes one conversation message as lifecycle-aware LiveData that refreshes itself from the
 * messages cache. It starts out holding the given message. While it has active observers, it
 * listens for updates on the message's parent thread, and each update reloads the message from the
 * cache by thread and message id. A reload publishes only when the cached copy differs from the
 * current value. Dependencies are fetched at construction, so the provider must already be set up.
 */
package com.sylelor.team.di.commshub.message

import androidx.lifecycle.LiveData
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.di.commshub.CommsHubDependenciesProvider
import com.sylelor.team.di.commshub.db.CommsHubMessagesCache
import com.sylelor.team.di.commshub.db.CommsHubObserver

class LiveMessage(initialMessage: ConversationMessage) :
    LiveData<ConversationMessage?>(),
    CommsHubObserver.Observer {
    /**
     * Used only for its thread and message ids; it is never replaced, so every reload looks up the
     * original message.
     */
    private val conversationMessage: ConversationMessage = initialMessage
    private val observer: CommsHubObserver
    private val messagesCache: CommsHubMessagesCache

    init {
        setInitialValue(initialMessage)
        val dependenciesProvider = CommsHubDependenciesProvider.requireInstance()
        observer = dependenciesProvider.observer
        messagesCache = dependenciesProvider.messagesCache
    }

    private fun setInitialValue(message: ConversationMessage) {
        this.value = message
    }

    private fun updateValue(message: ConversationMessage?) {
        this.value = message
    }

    override fun onUpdate() {
        reloadMessage(allowDeletion = true)
    }

    override fun onActive() {
        // On activation, a missing cache entry keeps the current value instead of emitting null;
        // only thread updates can clear it.
        reloadMessage(allowDeletion = false)
        observer.addThreadListener(conversationMessage.parentThreadId, this)
    }

    override fun onInactive() {
        observer.removeListener(this)
    }

    fun reloadMessage(allowDeletion: Boolean) {
        val updatedMessage = messagesCache.getMessage(
            threadId = conversationMessage.parentThreadId,
            messageId = conversationMessage.messageId
        )
        if (updatedMessage == null) {
            if (allowDeletion) {
                updateValue(null)
            }
        } else {
            if (updatedMessage == value) {
                // Message hasn't changed.
                // No need to do anything
            } else {
                updateValue(updatedMessage)
            }
        }
    }
}
