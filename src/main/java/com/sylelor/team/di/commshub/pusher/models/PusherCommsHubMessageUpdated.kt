/*
 * Holds an updated message as Gson reads it. It carries the new content, media and poll, plus the
 * flags that describe the message's state after the update, each filled from the JSON key in its
 * SerializedName.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.CommsHubMessageMedia
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType
import com.sylelor.team.di.net.commshub.models.Poll

/**
 * The key deleted maps to isDeleted and message_actions_allowed maps to areActionsAllowed. The
 * properties updated, areActionsAllowed and canBeThreaded are private, so callers can't read them,
 * while type and conversation are declared non-null.
 */
data class PusherCommsHubMessageUpdated(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: CommsHubMessageType,
    @SerializedName("is_red_flagged")
    val isRedFlagged: Boolean,
    @SerializedName("content")
    val content: CommsHubMessageContent?,
    @SerializedName("updated")
    private val updated: String?,
    @SerializedName("is_edited")
    val isEdited: Boolean,
    @SerializedName("is_profane")
    val isProfane: Boolean,
    @SerializedName("media")
    val media: List<CommsHubMessageMedia>?,
    @SerializedName("conversation")
    val conversation: PusherCommsHubConversation,
    @SerializedName("deleted")
    val isDeleted: Boolean,
    @SerializedName("message_actions_allowed")
    private val areActionsAllowed: Boolean,
    @SerializedName("can_be_threaded")
    private val canBeThreaded: Boolean,
    @SerializedName("poll")
    val poll: Poll?,
)
