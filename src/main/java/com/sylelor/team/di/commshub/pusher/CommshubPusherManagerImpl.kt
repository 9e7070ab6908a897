/*
 * Receives realtime events from a Pusher private user channel and turns each event name into a
 * CommshubPusherEventType. It parses the event's JSON into the class registered for that type,
 * then hands the result first to CommshubPusherEventsHandler and then to PusherObserver
 * subscribers. AbstractPusherManager supplies the connection, subscription and authorization
 * plumbing. This class supplies the channel name, API key, authorizer, bound event names and
 * logging, and passes connection and subscription state to PusherStatesExposer. The only outgoing
 * traffic is client typing events, sent only while a current user with a team id exists.
 */
package com.sylelor.team.di.commshub.pusher

import com.google.gson.Gson
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.ADDED_TO_DIREC_CONVERSATION
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.ADDED_TO_GROUP
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.CONVERSATION_HIDDEN
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.CONVERSATION_MUTED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.CONVERSATION_UN_MUTED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.ENTERPRISE_COMMUNICATION_SERVICE_SETTINGS_UPDATED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.GROUP_ARCHIVED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.GROUP_UNARCHIVED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.GROUP_UPDATED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.IN_APP_ALERT
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.LEFT_GROUP
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MEMBERS_JOINED_GROUP
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MEMBERS_LEFT_GROUP
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_CREATED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_DELETED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_MEDIA_UPDATED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_MEDIA_UPLOADED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_REACTION_ADDED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_REACTION_REMOVED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_SAVED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_SEEN
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_THREAD_REPLY_ADDED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_THREAD_STARTED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_UNSAVED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.MESSAGE_UPDATED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.POLL_VOTES_UPDATED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.SECTION_ADDED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.SECTION_UPDATED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.TRAINING_COURSE_UPDATED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.USER_BLOCKED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.USER_SETTINGS_UPDATED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.USER_TYPING
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.USER_UNBLOCKED
import com.sylelor.team.di.commshub.pusher.CommshubPusherEvents.USER_VOTED
import com.sylelor.team.di.commshub.pusher.models.ClientPusherEventType
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventPayload
import com.sylelor.team.di.commshub.pusher.models.CommshubPusherEventType
import com.sylelor.team.di.commshub.pusher.models.EnterpriseCommServiceSettingsPusherEvent
import com.sylelor.team.di.commshub.pusher.models.InAppAlertPusherEvent
import com.sylelor.team.di.commshub.pusher.models.LeftGroupPusherEvent
import com.sylelor.team.di.commshub.pusher.models.PollVotesUpdated
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubConversation
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubGroup
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMemberAddedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMemberLeftGroupEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageCreated
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageDeletedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageMediaUpdatedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageReactionAdded
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageReactionRemoved
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageSaved
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageSeen
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageThreadStarted
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageUpdated
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubUserTyping
import com.sylelor.team.di.commshub.pusher.models.PusherCommshubMediaUploadedEvent
import com.sylelor.team.di.commshub.pusher.models.PusherCommshubSectionAdded
import com.sylelor.team.di.commshub.pusher.models.PusherCommshubTrainingCourseUpdated
import com.sylelor.team.di.commshub.pusher.models.PusherCommshubUserBlock
import com.sylelor.team.di.commshub.pusher.models.UserTypingBody
import com.sylelor.team.di.lifecycle.ApplicationLifeCycle
import com.sylelor.team.di.net.commshub.CommsHubApiExecutor
import com.sylelor.team.di.net.commshub.model.CommsHubUserPreferences
import com.sylelor.team.di.net.commshub.model.IdWrapper
import com.sylelor.team.di.net.commshub.model.Section
import com.sylelor.team.di.net.commshub.model.UserVoted
import com.sylelor.team.di.net.commshub.models.CommsHubConversation
import com.sylelor.team.di.net.commshub.models.CommsHubGroup
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import com.sylelor.team.di.pusher.AbstractPusherManager
import com.sylelor.team.di.pusher.PusherObserver
import com.sylelor.team.di.pusher.PusherStatesExposer
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.utils.extensions.fromJson
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.channel.PusherEvent
import com.pusher.client.connection.ConnectionState
import javax.inject.Inject
import timber.log.Timber

/**
 * The lifecycle listener is used only for registration in init, so it is not kept as a field.
 */
class CommshubPusherManagerImpl @Inject constructor(
    private val commsHubApiExecutor: CommsHubApiExecutor,
    private val observer: PusherObserver,
    private val pusherStatesExposer: PusherStatesExposer,
    private val handler: CommshubPusherEventsHandler,
    private val authManager: AuthManager,
    applicationLifeCycleListener: ApplicationLifeCycle
) : AbstractPusherManager(authManager), CommshubPusherManager {

    companion object {
        /**
         * Maps each event type to the class its JSON payload is parsed into. Several types share
         * one class: saved and unsaved; archived, unarchived and added-to-group; muted, unmuted
         * and hidden; blocked and unblocked. Consumers must therefore use the type, not the
         * payload class, to tell these apart. A type missing from this map is still delivered, but
         * with a null payload. Some entries reuse net.commshub models rather than pusher-specific
         * ones.
         */
        private val eventClassMap: Map<CommshubPusherEventType, Class<*>> = mapOf(
            CommshubPusherEventType.MESSAGE_CREATED to PusherCommsHubMessageCreated::class.java,
            CommshubPusherEventType.MESSAGE_UPDATED to PusherCommsHubMessageUpdated::class.java,
            CommshubPusherEventType.MESSAGE_DELETED to PusherCommsHubMessageDeletedEvent::class.java,
            CommshubPusherEventType.MESSAGE_SAVED to PusherCommsHubMessageSaved::class.java,
            CommshubPusherEventType.MESSAGE_UNSAVED to PusherCommsHubMessageSaved::class.java,
            CommshubPusherEventType.MESSAGE_SEEN to PusherCommsHubMessageSeen::class.java,
            CommshubPusherEventType.MESSAGE_MEDIA_UPDATED to PusherCommsHubMessageMediaUpdatedEvent::class.java,
            CommshubPusherEventType.GROUP_UPDATED to PusherCommsHubGroup::class.java,
            CommshubPusherEventType.GROUP_ARCHIVED to CommsHubGroup::class.java,
            CommshubPusherEventType.GROUP_UNARCHIVED to CommsHubGroup::class.java,
            CommshubPusherEventType.ADDED_TO_GROUP to CommsHubGroup::class.java,
            CommshubPusherEventType.LEFT_GROUP to LeftGroupPusherEvent::class.java,
            CommshubPusherEventType.ADDED_TO_DIREC_CONVERSATION to CommsHubConversation::class.java,
            CommshubPusherEventType.CONVERSATION_MUTED to PusherCommsHubConversation::class.java,
            CommshubPusherEventType.CONVERSATION_UN_MUTED to PusherCommsHubConversation::class.java,
            CommshubPusherEventType.MEMBERS_JOINED_TO_GROUP to PusherCommsHubMemberAddedEvent::class.java,
            CommshubPusherEventType.MEMBERS_LEFT_GROUP to PusherCommsHubMemberLeftGroupEvent::class.java,
            CommshubPusherEventType.MESSAGE_THREAD_REPLY_ADDED to CommsHubMessage::class.java,
            CommshubPusherEventType.MESSAGE_THREAD_STARTED to PusherCommsHubMessageThreadStarted::class.java,
            CommshubPusherEventType.USER_TYPING to PusherCommsHubUserTyping::class.java,
            CommshubPusherEventType.USER_SETTINGS_UPDATED to CommsHubUserPreferences::class.java,
            CommshubPusherEventType.MESSAGE_REACTION_ADDED to PusherCommsHubMessageReactionAdded::class.java,
            CommshubPusherEventType.MESSAGE_REACTION_REMOVED to PusherCommsHubMessageReactionRemoved::class.java,
            CommshubPusherEventType.CONVERSATION_HIDDEN to PusherCommsHubConversation::class.java,
            CommshubPusherEventType.SECTION_ADDED to PusherCommshubSectionAdded::class.java,
            CommshubPusherEventType.USER_BLOCKED to PusherCommshubUserBlock::class.java,
            CommshubPusherEventType.USER_UNBLOCKED to PusherCommshubUserBlock::class.java,
            CommshubPusherEventType.POLL_VOTES_UPDATED to PollVotesUpdated::class.java,
            CommshubPusherEventType.SECTION_UPDATED to Section::class.java,
            CommshubPusherEventType.POLL_USER_VOTED to UserVoted::class.java,
            CommshubPusherEventType.TRAINING_COURSE_UPDATED to PusherCommshubTrainingCourseUpdated::class.java,
            CommshubPusherEventType.MEDIA_UPLOADED to PusherCommshubMediaUploadedEvent::class.java,
            CommshubPusherEventType.IN_APP_ALERT to InAppAlertPusherEvent::class.java,
            CommshubPusherEventType.ENTERPRISE_COMMUNICATION_SERVICE_SETTINGS_UPDATED to EnterpriseCommServiceSettingsPusherEvent::class.java
        )
    }

    /**
     * Returns null for a name the enum does not recognise, and onEvent then drops that event.
     */
    private fun parseEventType(eventName: String): CommshubPusherEventType? =
        CommshubPusherEventType.fromEventName(eventName)

    /**
     * Yields null when the type has no registered class or the event has no data. Otherwise it
     * parses the data with the fromJson extension into the mapped class, so callers must use the
     * type to know which class they hold.
     */
    private fun parsePayload(type: CommshubPusherEventType, data: String?) =
        eventClassMap[type]?.let { data?.fromJson(it) }

    /**
     * Registers this instance for auth-status and lifecycle callbacks as soon as it is built, so
     * those callbacks can reach it before connect is ever called.
     */
    init {
        authManager.addAuthStatusListener(this)
        applicationLifeCycleListener.addLifeCycleChangeListener(this)
    }

    /**
     * Forwards subscription changes reported by the base class to the state exposer.
     */
    override fun onSubscriptionChanged(isSubscribed: Boolean) {
        pusherStatesExposer.updateSubscriptionState(isSubscribed)
    }

    /**
     * Builds a new authorizer on every call; it authenticates private-channel subscriptions
     * through the CommsHub API.
     */
    override fun getAuthorizer(): PusherAuthorizer = PusherAuthorizer(commsHubApiExecutor)

    /**
     * Delegates entirely to the base class's resumeConnection.
     */
    override fun connect() {
        resumeConnection()
    }

    override fun sendTypingEvent(threadId: Long) {
        // With no current user or no team id, nothing is sent and no error is raised. Otherwise
        // both ids are wrapped and serialized with Gson: threadId 7 and teamId 3 give a
        // UserTypingBody holding IdWrapper(7) and IdWrapper(3), sent as a client typing event.
        authManager.getCurrentUser()?.teamId?.let { myTeamId ->
            sendEvent(
                ClientPusherEventType.CLIENT_USER_TYPING,
                Gson().toJson(
                    UserTypingBody(
                        IdWrapper(threadId),
                        IdWrapper(myTeamId)
                    )
                )
            )
        }

    }

    /**
     * Called by the Pusher client for each event name bound in bindChannel.
     */
    override fun onEvent(event: PusherEvent?) {
        if (event == null)
            return
        Timber.d (event.toString ())
        // Unrecognised names stop here, before any parsing, so neither the handler nor the
        // observers see them.
        val type = parseEventType(event.eventName) ?: return
        // A null payload does not stop delivery; the event is still wrapped and forwarded with its
        // type.
        val payload = parsePayload(type, event.data)
        val pusherEvent = CommshubPusherEventPayload(type, payload)
        // The handler runs before observers are notified; if handleEvent throws, publish is never
        // reached.
        handler.handleEvent(pusherEvent)
        observer.publish(pusherEvent)
    }

    /**
     * Binds each of the 34 names in CommshubPusherEvents to this listener. A name left out here
     * never reaches onEvent, and a bound name whose type is absent from eventClassMap arrives with
     * a null payload.
     */
    override fun bindChannel(userChannel: PrivateChannel) {
        userChannel.bind(MESSAGE_CREATED, this)
        userChannel.bind(MESSAGE_UPDATED, this)
        userChannel.bind(MESSAGE_DELETED, this)
        userChannel.bind(MESSAGE_UNSAVED, this)
        userChannel.bind(MESSAGE_SAVED, this)
        userChannel.bind(MESSAGE_SEEN, this)
        userChannel.bind(MESSAGE_MEDIA_UPDATED, this)
        userChannel.bind(GROUP_UPDATED, this)
        userChannel.bind(GROUP_ARCHIVED, this)
        userChannel.bind(GROUP_UNARCHIVED, this)
        userChannel.bind(CONVERSATION_MUTED, this)
        userChannel.bind(CONVERSATION_UN_MUTED, this)
        userChannel.bind(ADDED_TO_GROUP, this)
        userChannel.bind(LEFT_GROUP, this)
        userChannel.bind(ADDED_TO_DIREC_CONVERSATION, this)
        userChannel.bind(MEMBERS_LEFT_GROUP, this)
        userChannel.bind(MEMBERS_JOINED_GROUP, this)
        userChannel.bind(MESSAGE_THREAD_REPLY_ADDED, this)
        userChannel.bind(MESSAGE_THREAD_STARTED, this)
        userChannel.bind(USER_TYPING, this)
        userChannel.bind(USER_SETTINGS_UPDATED, this)
        userChannel.bind(MESSAGE_REACTION_ADDED, this)
        userChannel.bind(MESSAGE_REACTION_REMOVED, this)
        userChannel.bind(CONVERSATION_HIDDEN, this)
        userChannel.bind(USER_BLOCKED, this)
        userChannel.bind(USER_UNBLOCKED, this)
        userChannel.bind(POLL_VOTES_UPDATED, this)
        userChannel.bind(SECTION_ADDED, this)
        userChannel.bind(SECTION_UPDATED, this)
        userChannel.bind(USER_VOTED, this)
        userChannel.bind(TRAINING_COURSE_UPDATED, this)
        userChannel.bind(MESSAGE_MEDIA_UPLOADED, this)
        userChannel.bind(IN_APP_ALERT, this)
        userChannel.bind(ENTERPRISE_COMMUNICATION_SERVICE_SETTINGS_UPDATED, this)
    }

    /**
     * Prefixes the user id, so 42 gives private-user-42; the private- prefix is what makes Pusher
     * require the authorizer before subscribing.
     */
    override fun getTeamChannelName(userId: Long) = "private-user-$userId"
    /**
     * Reads the key from build configuration on each call.
     */
    override fun getApiKey() = SylelorBuildConfig.getConfigValue("PUSHER_API_KEY")

    override fun log(message: String?) {
        // Null messages are ignored; all others go to Timber at debug level.
        message?: return
        Timber.d(message)
    }

    override fun publishConnectionState(state: ConnectionState) {
        // Relays every connection state change to the exposer.
        pusherStatesExposer.updateConnectionState(state)
    }
}
