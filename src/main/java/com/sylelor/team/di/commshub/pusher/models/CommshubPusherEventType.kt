/*
 * Lists the server event names that Commshub Pusher messages can carry and maps each incoming name
 * back to its constant. A constant's eventName is the wire string, and it does not always match
 * the constant's own name, so look up incoming names with fromEventName rather than valueOf.
 */
package com.sylelor.team.di.commshub.pusher.models

enum class CommshubPusherEventType(val eventName: String) {
    MESSAGE_CREATED("message_created"),
    MESSAGE_UPDATED("message_updated"),
    MESSAGE_DELETED("message_deleted"),
    MESSAGE_SAVED("message_saved"),
    MESSAGE_UNSAVED("message_unsaved"),
    MESSAGE_SEEN("message_seen"),
    MESSAGE_MEDIA_UPDATED("message_media_updated"),
    GROUP_UPDATED("group_updated"),
    GROUP_ARCHIVED("group_archived"),
    GROUP_UNARCHIVED("group_unarchived"),
    ADDED_TO_GROUP("added_to_group"),
    LEFT_GROUP("left_group"),
    ADDED_TO_DIREC_CONVERSATION("added_to_direct_conversation"),
    CONVERSATION_MUTED("conversation_muted"),
    CONVERSATION_UN_MUTED("conversation_unmuted"),
    MEMBERS_JOINED_TO_GROUP("members_joined_group"),
    MEMBERS_LEFT_GROUP("members_left_group"),
    MESSAGE_THREAD_REPLY_ADDED("message_thread_reply_added"),
    MESSAGE_THREAD_STARTED("message_thread_started"),
    USER_TYPING("user_typing"),
    USER_SETTINGS_UPDATED("user_settings_updated"),
    MESSAGE_REACTION_ADDED("message_reaction_added"),
    MESSAGE_REACTION_REMOVED("message_reaction_removed"),
    CONVERSATION_HIDDEN("conversation_hidden"),
    USER_BLOCKED("user_blocked"),
    USER_UNBLOCKED("user_unblocked"),
    SECTION_ADDED("section_added"),
    POLL_VOTES_UPDATED("poll_votes_updated"),
    SECTION_UPDATED("section_updated"),
    /**
     * The wire name here is user_voted, without a poll prefix.
     */
    POLL_USER_VOTED("user_voted"),
    /**
     * Like MEDIA_UPLOADED below, the wire name carries a message_ prefix that the constant omits.
     */
    TRAINING_COURSE_UPDATED("message_training_course_updated"),
    MEDIA_UPLOADED("message_media_uploaded"),
    IN_APP_ALERT("in_app_alert"),
    ENTERPRISE_COMMUNICATION_SERVICE_SETTINGS_UPDATED("enterprise_communication_service_settings_updated");

    companion object {
        /**
         * Scans the constants in declaration order and returns the one whose eventName equals the
         * input exactly, or null for an unknown or differently cased name; for example
         * "members_joined_group" gives MEMBERS_JOINED_TO_GROUP.
         */
        fun fromEventName(eventName: String): CommshubPusherEventType? =
            values().firstOrNull { it.eventName == eventName }
    }
}
