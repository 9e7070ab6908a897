/*
 * Wraps one Recipient in LiveData so that observers receive fresh copies when the recipients cache
 * changes. An AtomicReference mirrors the latest value. refresh looks up the current id in the
 * cache and publishes only a non-null result that differs from the current value.
 */
package com.sylelor.team.di.commshub.recipients

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.sylelor.team.di.commshub.db.CommsHubRecipientsCache
import java.util.concurrent.atomic.AtomicReference

class LiveRecipient(
    initialRecipient: Recipient,
    private val recipientsCache: CommsHubRecipientsCache
) {

    private val liveData = MutableLiveData(initialRecipient)
    /**
     * This holds the newest recipient at once, while a posted LiveData value arrives later on the
     * main thread, so refresh reads its id and compares against this field.
     */
    private val current = AtomicReference(initialRecipient)

    val recipientLiveData: LiveData<Recipient>
        get() = liveData

    private fun update(recipient: Recipient) {
        current.set(recipient)
        // Posted, as real-time events refresh recipients off the main thread.
        liveData.postValue(recipient)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<Recipient?>) =
        liveData.observe(owner, observer)

    fun observeForever(observer: Observer<Recipient?>) = liveData.observeForever(observer)
    fun refresh() {
        val updatedRecipient = recipientsCache.getRecipient(current.get().id)
        // Recipient is a data class, so != compares its constructor fields, and an unchanged cache
        // row causes no emission.
        if (updatedRecipient != null && updatedRecipient != current.get()) {
            update(updatedRecipient)
        }
    }

    fun removeObserver(observer: Observer<Recipient?>) = liveData.removeObserver(observer)
}
