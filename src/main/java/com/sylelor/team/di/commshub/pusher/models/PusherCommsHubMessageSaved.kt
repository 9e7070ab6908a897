/*
 * Holds a newly saved message as Gson reads it from an event payload. The conversation, content,
 * media, sender, creation time, edit flag and type are each filled from the JSON key in its
 * SerializedName.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.CommsHubMessageContent
import com.sylelor.team.di.net.commshub.models.CommsHubMessageMedia
import com.sylelor.team.di.net.commshub.models.CommsHubMessageType

/**
 * The property is named sender but binds to the key from_user. The annotation, not the property
 * name, decides which key fills it, and created stays an unparsed string.
 */
data class PusherCommsHubMessageSaved(
    @SerializedName("id")
    val id: Long,
    @SerializedName("conversation")
    val conversation: PusherCommsHubConversation,
    @SerializedName("content")
    val content: CommsHubMessageContent?,
    @SerializedName("media")
    val media: List<CommsHubMessageMedia>?,
    @SerializedName("from_user")
    val sender: CommsHubUser?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("is_edited")
    val isEdited: Boolean,
    @SerializedName("type")
    val type: CommsHubMessageType?
)
