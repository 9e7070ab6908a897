/*
 * Holds a thread-started event as Gson reads it, pairing the ids of the message that became
 * threaded with a full message object.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubMessage

data class PusherCommsHubMessageThreadStarted(
    @SerializedName("id")
    val id: Long,
    @SerializedName("threaded_message")
    val threadedMessage: PusherCommsHubMessageIds,
    @SerializedName("message")
    val message: CommsHubMessage
)
