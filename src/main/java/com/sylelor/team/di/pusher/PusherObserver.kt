/*
 * Fans out published Pusher events both to listeners registered for the event's name and to global
 * listeners that receive every event. Publishing, per-event registration and removal are queued on
 * a background executor, so they take effect after the call returns. Global listeners are instead
 * added straight into a copy-on-write set from the caller's thread.
 */
package com.sylelor.team.di.pusher

import com.sylelor.team.utils.AppExecutors
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class PusherObserver @Inject constructor() {
    /**
     * Publishing, adding and removal run on the disk executor.
     */
    private val executor: Executor = AppExecutors.getBackgroundExecutor()
    /**
     * A plain HashMap of HashSets, read and written only from the executor.
     */
    private val listenersByEvent = HashMap<String, HashSet<PusherObserverCallback>>()
    private val globalListeners = CopyOnWriteArraySet<PusherObserverCallback>()

    fun publish(event: PusherEventPayload) {
        executor.execute {
            // Listeners registered for the name are called before global listeners, all on the
            // executor thread.
            listenersByEvent.notifyEventListeners(event.getEventName(), event)
            globalListeners.forEach { it.onEvent(event) }
        }
    }

    fun addGlobalListener(listener: PusherObserverCallback) {
        // Runs on the caller's thread, unlike the other methods; adding a listener that is already
        // present changes nothing.
        globalListeners += listener
    }

    fun addListener(event: String, listener: PusherObserverCallback) {
        executor.execute {
            listenersByEvent.addToMap(event, listener)
        }
    }

    fun removeListener(listener: PusherObserverCallback) {
        executor.execute {
            listenersByEvent.removeFromAllSets(listener)
            globalListeners -= listener
        }
    }

    private fun HashMap<String, HashSet<PusherObserverCallback>>.notifyEventListeners(
        key: String,
        value: PusherEventPayload,
    ) {
        get(key)?.forEach { it.onEvent(value) }
    }

    private fun HashMap<String, HashSet<PusherObserverCallback>>.addToMap(
        key: String,
        listener: PusherObserverCallback,
    ) {
        // Creates the set on first use for a name; adding the same listener twice for one name
        // keeps a single entry.
        this[key] = (this[key] ?: hashSetOf()).apply { add(listener) }
    }

    private fun HashMap<String, HashSet<PusherObserverCallback>>.removeFromAllSets(listener: PusherObserverCallback) {
        // Sets that become empty stay in the map; one call removes the listener under every event
        // name.
        values.forEach { set -> set.remove(listener) }
    }

    interface PusherObserverCallback {
        fun onEvent(event: PusherEventPayload)
    }
}
