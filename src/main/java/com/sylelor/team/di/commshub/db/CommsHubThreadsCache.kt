package com.sylelor.team.di.commshub.db

import com.sylelor.team.di.commshub.recipients.Recipient
import com.sylelor.team.di.net.commshub.model.ThreadConversation
import com.sylelor.team.di.net.commshub.model.ThreadConversationLastMessageDetails
import com.sylelor.team.di.net.commshub.model.ThreadSettings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Comms hub threads keyed by thread id; every access holds lock. Each change tells the observer's
 * global listeners and the listeners of the changed thread.
 */
@Singleton
class CommsHubThreadsCache @Inject constructor(private val observer: CommsHubObserver) {
    private val threadsById = linkedMapOf<Long, ThreadConversation>()
    private val lock = Any()

    fun getThread(threadId: Long): ThreadConversation? = synchronized(lock) { threadsById[threadId] }

    /**
     * Returns the cached thread, or caches and returns a new one for [recipient] with default
     * settings.
     */
    fun getThread(threadId: Long, recipient: Recipient, isParentThread: Boolean): ThreadConversation =
        synchronized(lock) {
            threadsById.getOrPut(threadId) {
                ThreadConversation(
                    threadId = threadId,
                    recipient = recipient,
                    settings = ThreadSettings(threadId),
                    isParentThread = isParentThread
                )
            }
        }

    fun getParentThreads(): List<ThreadConversation> =
        synchronized(lock) { threadsById.values.filter { it.isParentThread } }

    fun addThread(thread: ThreadConversation) = addThreads(listOf(thread))

    fun addThreads(threads: List<ThreadConversation>) {
        synchronized(lock) { threads.forEach { threadsById[it.threadId] = it } }
        threads.forEach { observer.notifyThreadListeners(it.threadId) }
        observer.notifyGlobalListeners()
    }

    fun replaceThreads(threads: List<ThreadConversation>) {
        synchronized(lock) {
            threadsById.clear()
            threads.forEach { threadsById[it.threadId] = it }
        }
        observer.notifyGlobalListeners()
    }

    fun clearAllThreads() {
        synchronized(lock) { threadsById.clear() }
        observer.notifyGlobalListeners()
    }

    /**
     * Sets the thread's last message. Without [shouldUpdatePreviewText] a thread that already
     * has a last message keeps it; without [shouldUpdateLastMessageTimeStamp] the new last
     * message keeps the old one's date.
     */
    fun updateLastMessage(
        conversationId: Long,
        lastMessage: ThreadConversationLastMessageDetails?,
        shouldUpdateLastMessageTimeStamp: Boolean = true,
        shouldUpdatePreviewText: Boolean = true,
    ) = update(conversationId) { thread ->
        val old = thread.lastMessage
        if (!shouldUpdatePreviewText && old != null) return@update thread
        val date = if (!shouldUpdateLastMessageTimeStamp && old != null) old.date else lastMessage?.date
        thread.copy(lastMessage = if (lastMessage != null && date != null) lastMessage.copy(date = date) else lastMessage)
    }

    fun updateLastMessageBody(conversationId: Long, messageId: Long, body: String) =
        update(conversationId) { thread ->
            val last = thread.lastMessage
            if (last?.id == messageId) thread.copy(lastMessage = last.copy(body = body)) else thread
        }

    /** The seen message becomes the last one read, so the thread has no unread messages left. */
    fun setLastSeenMessageId(conversationId: Long, messageId: Long) = update(conversationId) {
        it.copy(lastSeenMessageId = messageId, unreadMessagesCount = 0)
    }

    fun addUnreadCount(conversationId: Long, count: Int) = update(conversationId) {
        it.copy(unreadMessagesCount = (it.unreadMessagesCount ?: 0) + count)
    }

    fun setArchived(threadId: Long, isArchived: Boolean) = update(threadId) {
        it.copy(settings = it.settings.copy(archived = isArchived))
    }

    /** An inactive group is an archived one. */
    fun setGroupInactive(threadId: Long, isInactive: Boolean) = setArchived(threadId, isInactive)

    fun setUserInactive(threadId: Long, isInactive: Boolean) = update(threadId) {
        it.copy(settings = it.settings.copy(inActiveOnThread = isInactive))
    }

    fun setHidden(threadId: Long, isHidden: Boolean) = update(threadId) {
        it.copy(settings = it.settings.copy(hidden = isHidden))
    }

    fun setMuted(threadId: Long, isMuted: Boolean) = update(threadId) {
        it.copy(settings = it.settings.copy(muted = isMuted))
    }

    /** Applies [change] to a cached thread; a thread that is not cached is left alone. */
    private fun update(threadId: Long, change: (ThreadConversation) -> ThreadConversation) {
        synchronized(lock) {
            val thread = threadsById[threadId] ?: return
            threadsById[threadId] = change(thread)
        }
        observer.notifyThreadListeners(threadId)
        observer.notifyGlobalListeners()
    }
}
