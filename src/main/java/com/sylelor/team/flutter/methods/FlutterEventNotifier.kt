/*
 * Fans out Flutter-bound rewards events to registered listeners and ties a badge-count
 * subscription to whether any listener is registered. The first addListener subscribes to
 * observeTimeOffCount, and each positive count triggers a badge-update event. Removing the last
 * listener disposes that subscription, so a later add starts a new one.
 */
package com.sylelor.team.flutter.methods

import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.utils.extensions.runOnMainThread
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Singleton

import javax.inject.Inject
@Singleton
class FlutterEventNotifier @Inject constructor(
    private val badgesManager: BadgesManager
) {
    /**
     * The copy-on-write set ignores duplicate listeners and lets a listener add or remove itself
     * during dispatch without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArraySet<FlutterNotificationListener>()
    private var isSubscribedToBadgeUpdates = false
    private val disposables = CompositeDisposable()

    enum class FlutterAction(val methodName: String) {
        REWARDS_AND_RECOGNITION_BADGE_UPDATE("RewardsDashboard.forceRefresh"),
        REWARDS_NOTIFICATION_CLICKED("RewardsDashboard.onNotification")
    }

    interface FlutterNotificationListener {
        fun onFlutterEvent(flutterAction: FlutterAction, eventData: Map<String, Any>?)
    }

    private fun notifyListeners(action: FlutterAction, eventData: Map<String, Any>? = null) {
        runOnMainThread {
            listeners.forEach {
                // Each listener is guarded separately, so one that throws does not stop the rest
                // from being notified.
                try {
                    it.onFlutterEvent(action, eventData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun notifyBadgeUpdate() {
        notifyListeners(FlutterAction.REWARDS_AND_RECOGNITION_BADGE_UPDATE)
    }

    fun notifyNotificationClicked(notification: Map<String, Any>) {
        notifyListeners(FlutterAction.REWARDS_NOTIFICATION_CLICKED, notification)
    }

    fun addListener(listener: FlutterNotificationListener) {
        listeners.add(listener)
        startSubscriptionsIfNeeded()
    }

    private fun startSubscriptionsIfNeeded() {
        if (!isSubscribedToBadgeUpdates && listeners.isNotEmpty()) {
            isSubscribedToBadgeUpdates = true
            // A count of zero or less sends nothing; only a positive count triggers a refresh
            // event.
            disposables.add(
                badgesManager.observeTimeOffCount().subscribe(
                    { if (it > 0) notifyBadgeUpdate() },
                    { it.printStackTrace() }
                )
            )
        }
    }

    private fun stopSubscriptionsIfUnused() {
        if (listeners.isEmpty() && isSubscribedToBadgeUpdates) {
            isSubscribedToBadgeUpdates = false
            // clear disposes the subscription but leaves the composite usable for the next
            // subscribe.
            disposables.clear()
        }
    }

    fun removeListener(listener: FlutterNotificationListener) {
        listeners.remove(listener)
        stopSubscriptionsIfUnused()
    }
}
