/*
 * Extends AbstractPusherManager for badge events on the user's private employee channel. It binds
 * event names, supplies the channel name, API key and authorizer, and forwards connection and
 * subscription changes to PusherStatesExposer. Each incoming event is mapped to a
 * BadgesPusherEventType and its JSON data parsed into the matching model. The payload then goes
 * first to BadgesPusherEventsHandler and then to PusherObserver subscribers.
 */
package com.sylelor.team.di.badges.pusher

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.badges.pusher.models.BadgesPusherEventPayload
import com.sylelor.team.di.badges.pusher.models.BadgesPusherEventType
import com.sylelor.team.di.badges.pusher.models.PusherBadgesEvent
import com.sylelor.team.di.badges.pusher.models.PusherBadgesRewardsAndRecognition
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.pusher.AbstractPusherManager
import com.sylelor.team.di.pusher.PusherObserver
import com.sylelor.team.di.pusher.PusherStatesExposer
import com.sylelor.team.di.thoth.ThothManager
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.utils.extensions.fromJson
import com.pusher.client.Authorizer
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionState
import timber.log.Timber
import javax.inject.Inject

internal class BadgesPusherManagerImpl @Inject constructor(
    private val observer: PusherObserver,
    private val pusherStatesExposer: PusherStatesExposer,
    private val thothManager: ThothManager,
    private val eventsHandler: BadgesPusherEventsHandler,
    applicationLifeCycleListener: ApplicationLifeCycle,
    authManager: AuthManager
) : AbstractPusherManager(authManager),
    BadgesPusherManager {

    /**
     * Registers this instance as a listener as soon as it is constructed. The listener callbacks
     * come from AbstractPusherManager, since this class declares none.
     */
    init {
        authManager.addAuthStatusListener(this)
        applicationLifeCycleListener.addLifeCycleChangeListener(this)
    }

    /**
     * Only rewards-and-recognition events get their own model. Every other type parses as
     * PusherBadgesEvent, which is what the handler's casts expect.
     */
    private fun getEventClass(eventType: BadgesPusherEventType): Class<*> {
        return when (eventType) {
            BadgesPusherEventType.REWARD_AND_RECOGNITION -> PusherBadgesRewardsAndRecognition::class.java
            else -> PusherBadgesEvent::class.java
        }
    }

    private fun parseEventType(pusherEventName: String): BadgesPusherEventType? {
        return BadgesPusherEventType.findByEventName(pusherEventName)
    }

    /**
     * Returns null when the type is null or data is null, and the payload then carries a null
     * message.
     */
    private fun parseEventData(eventType: BadgesPusherEventType?, data: String?): Any? {
        return eventType?.let {
            data?.fromJson(getEventClass(it))
        }
    }

    override fun onSubscriptionChanged(isSubscribed: Boolean) {
        pusherStatesExposer.postSubscriptionChange(isSubscribed)
    }

    override fun connect() {
        // Delegates to the base class's resumeConnection.
        resumeConnection()
    }

    override fun onEvent(event: PusherEvent?) {
        event?.let {
            Timber.d(it.toString())
            // Event names with no matching BadgesPusherEventType are dropped before parsing, so
            // neither the handler nor observers see them.
            val eventType = parseEventType(it.eventName)
            if (eventType == null) {
                return
            } else {
                val msg = parseEventData(eventType, it.data)

                val result = BadgesPusherEventPayload(eventType, msg)

                // The handler runs before publishing, so badge updates are requested before
                // subscribers receive the same payload object.
                eventsHandler.handle(result)

                observer.publish(result)
            }
        }
    }

    override fun bindChannel(userChannel: PrivateChannel) {
        // These strings must be names that BadgesPusherEventType.findByEventName recognizes, or
        // onEvent drops them. Several differ from the enum constants, such as
        // NEW_SHIFT_OFFER_ADDED and REWARD_AND_RECOGNITION_NEW_ACTIVITY. An event name not bound
        // here never reaches onEvent.
        userChannel.bind("NEW_SHIFT_OFFER_ADDED", this)
        userChannel.bind("NEWS_FEED_ADDED", this)
        userChannel.bind("CHECKINS_ADDED", this)
        userChannel.bind("REVIEW_ADDED", this)
        userChannel.bind("HR_ACTION_ADDED", this)
        userChannel.bind("GFE_DOCUMENT_ADDED", this)
        userChannel.bind("AVAILABILITY_UPSERT", this)
        userChannel.bind("TIME_OFF_UPSERT", this)
        userChannel.bind("REWARD_AND_RECOGNITION_NEW_ACTIVITY", this)
    }

    override fun getTeamChannelName(userId: Long): String {
        // For example, userId 17 gives "private-employee-17". The private- prefix makes Pusher
        // require the authorizer below for the subscription.
        return "private-employee-$userId"
    }

    override fun getApiKey(): String {
        return SylelorBuildConfig.getConfigValue("NOTIFICATIONS_PUSHER_API_KEY")
    }

    override fun getAuthorizer(): Authorizer {
        // Builds a new BadgesPusherAuth on each call.
        return BadgesPusherAuth(
            thothManager = thothManager
        )
    }

    override fun log(message: String?) {
        message?.let {
            Timber.d(it)
        }
    }

    override fun publishConnectionState(state: ConnectionState) {
        pusherStatesExposer.postConnectionChange(state)
    }
}
