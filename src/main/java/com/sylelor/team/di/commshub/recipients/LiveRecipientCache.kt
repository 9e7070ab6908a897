package com.sylelor.team.di.commshub.recipients

import android.util.LruCache
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This is an in-memory non-persistent cache.
 *
 * The purpose of this cache is to keep LiveRecipient objects,
 * that can emit values, given DB data was updated.
 */
@Singleton
class LiveRecipientCache @Inject constructor(private val recipientsCache: CommsHubRecipientsCache) {
    /**
     * Holds at most 100 live recipients; the least recently used is dropped beyond that, and a
     * later request builds a fresh one.
     */
    private val cache = LruCache<Any, LiveRecipient>(100)

    fun clear() = cache.evictAll()

    fun getOrCreate(id: RecipientId, initialName: String?): LiveRecipient {
        // Keyed by the id itself, so each distinct id has its own entry.
        return cache[id]
            ?: LiveRecipient(Recipient(id, name = initialName), recipientsCache).also {
                cache.put(id, it)
                // Refreshed after insertion so the placeholder built from the initial name is
                // replaced by cached data when available.
                it.refresh()
            }
    }

    fun getIfPresent(id: RecipientId): LiveRecipient? = cache[id]

    /**
     * Iterates a snapshot so entries evicted during the refresh loop cannot disturb the iteration.
     */
    fun refresh() = cache.snapshot().values.forEach { it.refresh() }
}
