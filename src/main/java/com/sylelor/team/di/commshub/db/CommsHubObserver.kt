/*
 * Keeps sets of observers and calls their onUpdate on the main-thread executor from AppExecutors.
 * Notifications, thread registrations and removals are posted to that executor, so they run there
 * in the order they were posted. A listener removed after an update was posted still gets that
 * update, because the removal runs only after it. Thread listeners are grouped per thread id, and
 * removeListener drops a listener from every group at once.
 */
package com.sylelor.team.di.commshub.db

import com.sylelor.team.utils.AppExecutors
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommsHubObserver @Inject constructor() {
    private val mainExecutor: Executor = AppExecutors.getMainThreadExecutor()
    private val threadListeners = HashMap<Any, HashSet<Observer>>()
    private val keyedListeners = HashMap<Any, HashSet<Observer>>()
    private val globalListeners = HashSet<Observer>()
    private val broadcastListeners = HashSet<Observer>()

    private fun notifyListeners(map: HashMap<Any, HashSet<Observer>>, key: Any) {
        map[key]?.forEach { listener -> listener.onUpdate() }
    }

    /**
     * The set for a key is created on first use and stored back, so later listeners for the same
     * key join it, and re-adding the same listener has no effect.
     */
    private fun addListener(map: HashMap<Any, HashSet<Observer>>, key: Any, listener: Observer) {
        val listeners = map[key] ?: HashSet()
        listeners.add(listener)
        map[key] = listeners
    }

    /**
     * Removes the listener from every key's set; sets left empty stay in the map.
     */
    private fun removeListenerFromMap(map: HashMap<Any, HashSet<Observer>>, listener: Observer) {
        map.entries.forEach { entry -> entry.value.remove(listener) }
    }

    fun notifyGlobalListeners() {
        mainExecutor.execute {
            globalListeners.forEach { listener ->
                listener.onUpdate()
            }
        }
    }

    /**
     * Only listeners registered under this exact thread id are called; an id with no listeners
     * does nothing.
     */
    fun notifyThreadListeners(threadId: Long) {
        mainExecutor.execute {
            notifyListeners(threadListeners, threadId)
        }
    }

    fun notifyBroadcastListeners() {
        mainExecutor.execute {
            broadcastListeners.forEach { listener ->
                listener.onUpdate()
            }
        }
    }

    fun addGlobalListener(listener: Observer) {
        globalListeners += listener
    }

    fun addThreadListener(threadId: Long, listener: Observer) {
        mainExecutor.execute {
            addListener(threadListeners, threadId, listener)
        }
    }

    fun removeListener(listener: Observer) {
        mainExecutor.execute {
            removeListenerFromMap(threadListeners, listener)
            removeListenerFromMap(keyedListeners, listener)
            globalListeners.remove(listener)
        }
    }


    interface Observer {
        fun onUpdate()
    }
}
