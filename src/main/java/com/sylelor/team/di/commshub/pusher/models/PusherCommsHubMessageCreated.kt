/*
 * Gson model for a realtime message-created event, holding the message's flags, sender, content,
 * media, poll and conversation; createdDate turns the raw created string into a Date.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.CommsHubMessageMedia
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.UserType
import com.sylelor.team.utils.extensions.parseDateGmt
import java.util.Date

/**
 * The timestamp stays a raw string and createdDate parses it on every read, so a missing or
 * malformed value yields a different current time on each call. The quoted 'Z' in the pattern is
 * literal text, not a zone offset. Unlike the member events, conversation here is a
 * PusherCommsHubConversation rather than a CommsHubConversation.
 */
data class PusherCommsHubMessageCreated(
    @SerializedName("id")
    val id: Long,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("type")
    val type: CommsHubMessageType?,

    @SerializedName("is_red_flagged")
    val isRedFlagged: Boolean,

    @SerializedName("is_profane")
    val isProfane: Boolean,

    @SerializedName("from_user")
    val sender: CommsHubUser?,

    @SerializedName("content")
    val content: CommsHubMessageContent?,

    @SerializedName("created") // from Pusher
    val created: String?,

    @SerializedName("media")
    val media: List<CommsHubMessageMedia>?,

    @SerializedName("conversation")
    val conversation: PusherCommsHubConversation,

    @SerializedName("message_actions_allowed")
    val areActionsAllowed: Boolean,

    @SerializedName("can_be_threaded")
    val canBeThreaded: Boolean,

    @SerializedName("from_user_type")
    val fromUserType: UserType?,

    @SerializedName("poll")
    val poll: Poll?
) {
    // Falls back to the current time when the date is missing or can't be parsed
    val createdDate: Date
        get() = created?.parseDateGmt("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") ?: Date()
}
