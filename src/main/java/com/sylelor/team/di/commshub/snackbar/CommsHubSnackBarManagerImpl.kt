/*
 * Turns Pusher in-app alert events into snackbars over the current Activity.
 * registerForInAppAlerts subscribes this object for the in-app alert event name, so nothing
 * arrives until it is called. Each event goes from onEvent to handleInAppAlert, then through
 * getCurrentActivity, and is finally posted to the main thread where showSnackBarIfIdle decides
 * whether to show it. The only shared state is the snackBarShowing flag. It is set right after a
 * snackbar is shown and cleared by that snackbar's dismiss callback.
 */
package com.sylelor.team.di.commshub.snackbar

import android.app.Activity
import com.sylelor.team.di.commshub.snackbar.CommsHubSnackBarManager
import com.sylelor.team.commshub.CommsHubContext
import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.InAppAlertPusherEvent
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.pusher.PusherEventPayload
import com.sylelor.team.di.pusher.PusherObserver
import com.sylelor.team.utils.SnackBarUtil
import com.sylelor.team.utils.extensions.runOnMainThread
import javax.inject.Singleton
import javax.inject.Inject

/**
 * Global manager for In-App Alert snackbars.
 *
 * - Listens for in-app Pusher alerts
 * - Displays a snackbar only if the current Activity is a [CommsHubContext]
 *   and [CommsHubContext.isCommsHubEnabled] is true
 *
 * A synchronized guard keeps a second snackbar from being shown while one is still visible.
 */
@Singleton
class CommsHubSnackBarManagerImpl @Inject constructor(
    private val applicationLifeCycleListener: ApplicationLifeCycle,
    private val pusherObserver: PusherObserver,
    private val commsHubManager: CommsHubManager
) : PusherObserver.PusherObserverCallback, CommsHubSnackBarManager {

    /**
     * Marked volatile because the dismiss callback clears it outside the lock, while the check and
     * set happen inside it.
     */
    @Volatile
    private var snackBarShowing = false

    /**
     * The monitor for the check-then-set of snackBarShowing in showSnackBarIfIdle.
     */
    private val lock = Any()

    /**
     * Returns null in two cases: when no Activity is current, and when the current one fails
     * isCommsHubVisible. Otherwise it returns that Activity.
     */
    private fun getCurrentActivity(): Activity? {
        val current = applicationLifeCycleListener.getCurrentActivity()

        return if (current != null && !isCommsHubVisible(current)) return null
        else current

    }

    /**
     * Payloads that are not an InAppAlertPusherEvent are dropped silently, and so is an event that
     * arrives while no eligible Activity is current.
     */
    private fun handleInAppAlert(event: PusherEventPayload) {
        val alertEvent = event.getPayload() as? InAppAlertPusherEvent ?: return
        getCurrentActivity()?.let {
            postSnackBar(it, alertEvent.text)
        }
    }

    /**
     * The `is` check smart-casts the Activity so isCommsHubEnabled can be read, and it yields
     * false for null.
     */
    private fun isCommsHubVisible(activity: Activity?): Boolean {
        return (activity is CommsHubContext) && activity.isCommsHubEnabled
    }

    private fun postSnackBar(activity: Activity, text: String) {
        // The check-and-show is posted to the main thread, so the pusher callback thread never
        // blocks on the lock.
        runOnMainThread {
            showSnackBarIfIdle(activity, text)
        }
    }

    /**
     * An alert that arrives while a snackbar is showing is dropped, not queued. The flag is only
     * set after show() returns.
     */
    private fun showSnackBarIfIdle(activity: Activity, message: String) {
        synchronized(lock) {
            if (snackBarShowing) return
            SnackBarUtil.show(activity) {
                setMessage(message)
                setDuration(0)
                setDismissible(true)
                setOnDismiss {
                    // Clearing the flag here is what lets the next alert be shown.
                    snackBarShowing = false
                }
                show()
            }
            snackBarShowing = true
        }
    }

    /**
     * Must be called before any in-app alert can reach onEvent.
     */
    override fun registerForInAppAlerts() {
        pusherObserver.addListener(CommshubPusherEventType.IN_APP_ALERT.eventName, this)
    }

    /**
     * The callback type is the general PusherEventPayload, so other payload classes and other
     * Comms Hub event types are ignored.
     */
    override fun onEvent(event: PusherEventPayload) {
        if (event !is CommshubPusherEventPayload) return
        when (event.eventType) {
            CommshubPusherEventType.IN_APP_ALERT -> {
                handleInAppAlert(event)
            }
            else -> Unit
        }
    }
}
