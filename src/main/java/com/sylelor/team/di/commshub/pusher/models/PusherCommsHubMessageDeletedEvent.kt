/*
 * Gson model for a realtime event naming a deleted message, its sender and its conversation.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser

/**
 * The JSON created key fills deleted, which is kept as an unparsed string.
 */
data class PusherCommsHubMessageDeletedEvent(
    @SerializedName("id")
    val id: Long,

    @SerializedName("from_user")
    val sender: CommsHubUser?,

    @SerializedName("created")
    val deleted: String?,

    @SerializedName("conversation")
    val conversation: PusherCommsHubConversation,
)
