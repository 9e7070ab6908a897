/*
 * Holds a thread-reply event as Gson reads it: the threaded message's ids, the reply message and
 * its conversation. All four properties are private, so outside code reaches them only through the
 * generated equals, hashCode and toString.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubMessage

data class PusherCommsHubMessageThreadReplyAdded(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("threaded_message")
    private val threadedMessage: PusherCommsHubMessageIds,
    @SerializedName("message")
    private val message: CommsHubMessage,
    @SerializedName("conversation")
    private val conversation: PusherCommsHubConversation
)
