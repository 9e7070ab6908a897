/*
 * Holds the event names the Pusher client listens for on a user's private channel. They cover
 * messages, groups, conversations, membership, threads, typing, settings, blocking, polls,
 * sections, training courses, alerts and service settings. CommshubPusherManagerImpl binds every
 * one of these 34 names to its listener. It then turns an incoming name into a
 * CommshubPusherEventType before parsing the payload, so a new name here is delivered only once it
 * is also bound and that lookup recognises it.
 */
package com.sylelor.team.di.commshub.pusher

// Private channel events
object CommshubPusherEvents {
    // Channel events
    const val MESSAGE_CREATED = "message_created"
    const val MESSAGE_UPDATED = "message_updated"
    const val MESSAGE_DELETED = "message_deleted"
    const val MESSAGE_SEEN = "message_seen"
    const val MESSAGE_REACTION_ADDED = "message_reaction_added"
    const val MESSAGE_REACTION_REMOVED = "message_reaction_removed"
    const val MESSAGE_SAVED = "message_saved"
    const val MESSAGE_UNSAVED = "message_unsaved"
    const val MESSAGE_MEDIA_UPDATED = "message_media_updated"
    const val MESSAGE_MEDIA_UPLOADED = "message_media_uploaded"
    const val GROUP_UPDATED = "group_updated"
    const val GROUP_ARCHIVED = "group_archived"
    const val GROUP_UNARCHIVED = "group_unarchived"
    const val CONVERSATION_MUTED = "conversation_muted"
    const val CONVERSATION_UN_MUTED = "conversation_unmuted"
    const val ADDED_TO_GROUP = "added_to_group"
    /**
     * The constant name is spelled DIREC, but the string that gets bound is its value, which
     * spells out direct.
     */
    const val ADDED_TO_DIREC_CONVERSATION = "added_to_direct_conversation"
    const val LEFT_GROUP = "left_group"
    const val MEMBERS_JOINED_GROUP = "members_joined_group"
    const val MEMBERS_LEFT_GROUP = "members_left_group"
    const val MESSAGE_THREAD_REPLY_ADDED = "message_thread_reply_added"
    const val MESSAGE_THREAD_STARTED = "message_thread_started"
    const val USER_TYPING = "user_typing"
    const val USER_SETTINGS_UPDATED = "user_settings_updated"
    const val CONVERSATION_HIDDEN = "conversation_hidden"

    const val USER_BLOCKED = "user_blocked"
    const val USER_UNBLOCKED = "user_unblocked"

    const val POLL_VOTES_UPDATED = "poll_votes_updated"
    const val SECTION_ADDED = "section_added"
    const val SECTION_UPDATED = "section_updated"
    const val USER_VOTED = "user_voted"

    /**
     * Unlike the constant name, the value carries a message_ prefix, and the value is what the
     * channel matches on.
     */
    const val TRAINING_COURSE_UPDATED = "message_training_course_updated"

    const val IN_APP_ALERT = "in_app_alert"
    const val ENTERPRISE_COMMUNICATION_SERVICE_SETTINGS_UPDATED =
        "enterprise_communication_service_settings_updated"
}
