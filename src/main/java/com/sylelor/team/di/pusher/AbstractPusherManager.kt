/*
 * Keeps one Pusher client and one private team channel for the current user, and reacts to app
 * lifecycle and auth status changes. Subclasses supply the API key, the authorizer, the channel
 * name and the channel bindings, and they receive connection and subscription state through the
 * abstract callbacks. Moving to the foreground calls resumeConnection, which subscribes to the
 * user's team channel when needed and then connects. Moving to the background or losing
 * authorization calls disconnect, which marks the manager suspended, unsubscribes and disconnects.
 * The client is built lazily, and disposePusher discards it so that it is built again on next use.
 */
package com.sylelor.team.di.pusher

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatus.UnAuthorized
import com.sylelor.team.di.auth.AuthStatusListener
import com.sylelor.team.di.commshub.pusher.models.ClientPusherEventType
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle.LifeCycleChangeListener
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle.LifeCycleStatus
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.pusher.client.Authorizer
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.net.URI

abstract class AbstractPusherManager(private val authManager: AuthManager) :
    LifeCycleChangeListener, ConnectionEventListener,
    PrivateChannelEventListener, AuthStatusListener {

    /**
     * Built by getOrCreatePusher and reset to null only by disposePusher, so the next access
     * builds a fresh client.
     */
    private var pusher: Pusher? = null
    /**
     * Channel from the last successful subscribeCurrentUser; unsubscribeChannel and dropChannel
     * clear it, and resumeConnection reads it to decide whether to subscribe again.
     */
    private var channel: PrivateChannel? = null
    /**
     * Set by disconnect and cleared on DISCONNECTED or resumeConnection, so a late CONNECTED after a
     * disconnect request is torn down again.
     */
    private var suspended = false
    private val disposables = CompositeDisposable()

    abstract fun bindChannel(userChannel: PrivateChannel)

    abstract fun getTeamChannelName(userId: Long): String

    abstract fun getApiKey(): String

    abstract fun getAuthorizer(): Authorizer

    abstract fun publishConnectionState(state: ConnectionState)

    abstract fun onSubscriptionChanged(isSubscribed: Boolean)

    /**
     * Subscribes to the private channel named from the current user's team id, with this manager
     * as its listener, then hands the channel to bindChannel. With no user it only logs, and if
     * subscribePrivate throws, the field keeps its previous value.
     */
    private fun subscribeCurrentUser() {
        val user = authManager.getCurrentUser()
        if (user == null) {
            Timber.w("can't subscribeCurrentUser, current user = null")
            return
        }
        try {
            channel = getPusher().subscribePrivate(getTeamChannelName(user.teamId), this)
            channel?.let { bindChannel(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unsubscribeChannel() {
        try {
            // Clears the field before unsubscribing, so channel is null even if unsubscribe
            // throws.
            channel.also { channel = null }?.let {
                getPusher().unsubscribe(it.name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unbindConnectionListener() {
        try {
            // Passes this manager as connection listener, so every state change reaches
            // onConnectionStateChange.
            getPusher().connect(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    @Synchronized
    private fun getOrCreatePusher(): Pusher {
        if (pusher == null) {
            PusherOptions().apply {
                // Host and port come from the PUSHER_DOMAIN URI and serve both ws and wss; TLS is
                // on only for the wss scheme, and a URI without a port yields -1.
                URI(SylelorBuildConfig.getConfigValue("PUSHER_DOMAIN")).let {
                    setHost(it.host); setWsPort(it.port); setWssPort(it.port); setUseTLS(it.scheme == "wss")
                }
                setChannelAuthorizer(this@AbstractPusherManager.getAuthorizer())
            }.let { pusher = Pusher(getApiKey(), it) }
        }
        return pusher!!
    }

    private fun getPusher() = getOrCreatePusher()

    private fun disposePusher() {
        disconnect()
        pusher = null
    }

    /**
     * With no channel the trigger is skipped, but the log line still runs; exceptions are printed
     * and swallowed.
     */
    protected fun sendEvent(eventType: ClientPusherEventType, data: String) {
        try {
            channel?.trigger(eventType.eventName, data)
            log("Sending Pusher event: ${eventType.eventName}, data: $data")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Channel authorization failed, so the channel is forgotten and the next resumeConnection
     * subscribes again.
     */
    override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {
        log(message)
        dropChannel(e)
    }

    override fun onLifeCycleChanged(status: LifeCycleStatus) {
        when (status) {
            LifeCycleStatus.IN_FOREGROUND -> resumeConnection()
            LifeCycleStatus.IN_BACKGROUND -> disconnect()
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * A business-account status with a changed user discards the client, so the next access builds
     * it with a fresh getAuthorizer and getApiKey.
     */
    override fun onAuthStatusChanged(status: AuthStatus) {
        if (status is UnAuthorized) {
            disconnect()
        } else if (status is AuthStatus.BusinessAccountAuthorized && status.isUserChanged) {
            disposePusher()
        }
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        log("onSubscriptionSucceeded: $channelName")
        onSubscriptionChanged(true)
    }

    override fun onConnectionStateChange(change: ConnectionStateChange?) {
        log("Pusher onConnectionStateChange, prevState=${change?.previousState}, newState=${change?.currentState}")
        change ?: return
        // A connection that completes after a disconnect request is closed again and is not
        // published.
        if (change.currentState == ConnectionState.CONNECTED && suspended) {
            disconnect()
            return
        }
        if (change.currentState == ConnectionState.DISCONNECTED) {
            // DISCONNECTED ends the suspension, so a later CONNECTED is published normally.
            suspended = false
        }
        publishConnectionState(change.currentState)
        // Every state other than CONNECTED reports the subscription as lost; a true value comes
        // only from onSubscriptionSucceeded.
        if (change.currentState != ConnectionState.CONNECTED) {
            onSubscriptionChanged(false)
        }
    }

    private fun dropChannel(e: java.lang.Exception?) {
        e?.printStackTrace()
        channel = null
    }

    /**
     * Only logs the message and stack trace; it changes no state.
     */
    override fun onError(message: String?, code: String?, e: java.lang.Exception?) {
        Timber.e(message)
        e?.printStackTrace()
    }

    @Synchronized
    protected fun resumeConnection() {
        // Cleared first so the CONNECTED state this call brings about is published, not torn down.
        suspended = false
        val currentChannel = channel
        // Subscribes again when there is no channel or the client reports it unsubscribed, then
        // connects unless the client is already CONNECTED.
        if (currentChannel == null || !getPusher().getPrivateChannel(currentChannel.name).isSubscribed) {
            subscribeCurrentUser()
        }
        if (getPusher().connection.state != ConnectionState.CONNECTED) {
            unbindConnectionListener()
        }
    }

    @Synchronized
    fun disconnect() {
        // Set before disconnecting, so a CONNECTED event that races with this call is disconnected
        // again.
        suspended = true
        disposables.dispose()
        unsubscribeChannel()
        getPusher().disconnect()
    }

    abstract fun log(message: String?)

}
