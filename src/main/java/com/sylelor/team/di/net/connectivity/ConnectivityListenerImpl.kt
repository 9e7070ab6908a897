/*
 * Watches network connectivity through a CONNECTIVITY_ACTION broadcast receiver.
 * ApplicationLifeCycle callbacks register it in the foreground and unregister it in the
 * background. On each broadcast, onReceive compares the new state with wasConnected and notifies
 * listeners only on a change. It also shows a snackbar in the current activity on a change or
 * while still offline. wasConnected is refreshed at every registration and every broadcast.
 */
package com.sylelor.team.di.net.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import androidx.core.content.ContextCompat
import com.sylelor.team.R
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.utils.SnackBarUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject

class ConnectivityListenerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val applicationLifeCycleListener: ApplicationLifeCycle,
) : BroadcastReceiver(), ConnectivityListener {

    /**
     * A HashSet, so adding the same listener twice keeps one entry, and addListener then returns
     * false.
     */
    private val listeners = HashSet<ConnectivityListener.ConnectivityChangeListener>()

    /**
     * Last connection state seen; onReceive compares against it to detect a transition.
     */
    private var wasConnected = false

    /**
     * Registers right at construction, then follows foreground and background transitions; any
     * other lifecycle status is ignored.
     */
    init {
        registerReceiver()
        applicationLifeCycleListener.addLifeCycleChangeListener(object :
            ApplicationLifeCycle.LifeCycleChangeListener {
            override fun onLifeCycleChanged(status: ApplicationLifeCycle.LifeCycleStatus) {
                when (status) {
                    ApplicationLifeCycle.LifeCycleStatus.IN_FOREGROUND -> onEnterForeground()
                    ApplicationLifeCycle.LifeCycleStatus.IN_BACKGROUND -> onEnterBackground()
                    else -> {
                    }
                }
            }
        })
    }

    private fun notifyListeners(isConnected: Boolean) {
        listeners.forEach {
            it.onConnectivityChanged(isConnected)
        }
    }

    private fun onEnterBackground() = unregisterReceiver()

    private fun onEnterForeground() = registerReceiver()

    override fun addListener(listener: ConnectivityListener.ConnectivityChangeListener): Boolean =
        listeners.add(listener)

    private fun registerReceiver() {
        // Snapshot taken before registering, so the next broadcast is compared with the state at
        // registration rather than one from before a background period.
        wasConnected = isConnected()
        // RECEIVER_NOT_EXPORTED stops other apps from sending this broadcast to the receiver.
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter(CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterReceiver() = context.unregisterReceiver(this)

    /**
     * Returns false when the connectivity service is unavailable or there is no active network.
     */
    override fun isConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected
            ?: false

    private fun showConnectionStatusSnackBar() {
        // Returns silently when no activity is tracked, the app is in the background, or the
        // activity is finishing, destroyed or has no window.
        val currentActivity = applicationLifeCycleListener.currentActivity ?: return

        if (!applicationLifeCycleListener.isInForeground || currentActivity.isFinishing || currentActivity.isDestroyed
            || currentActivity.window == null
        ) return

        // Failures while building or showing the snackbar are logged instead of propagating out of
        // onReceive.
        try {
            SnackBarUtil.show(currentActivity) {
                setMessage(
                    currentActivity.resources.getString(
                        if (isConnected()) R.string.internet_connection_reconnection else R.string.internet_connection_lost
                    )
                )
                // Action type and duration differ between the reconnected and lost states; each
                // branch reads isConnected() again rather than reusing the value from onReceive.
                setActionType(if (isConnected()) 1 else -1)
                setDuration(if (isConnected()) 0 else -2)
                show()
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to show connectivity snackbar")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast arriving in the background unregisters the receiver and is otherwise
        // dropped.
        if (!applicationLifeCycleListener.isInForeground) {
            unregisterReceiver()
            return
        }
        val previouslyConnected = wasConnected
        val isCurrentConnected = isConnected()
        wasConnected = isCurrentConnected
        // Listeners hear only real transitions, not repeated broadcasts of the same state.
        if (previouslyConnected != isCurrentConnected) {
            notifyListeners(isCurrentConnected)
        }
        // Example: true then false notifies false and shows the lost message. False then false
        // shows it again without notifying. True then true does nothing.
        if (previouslyConnected != wasConnected || !wasConnected) {
            showConnectionStatusSnackBar()
        }
    }
}
