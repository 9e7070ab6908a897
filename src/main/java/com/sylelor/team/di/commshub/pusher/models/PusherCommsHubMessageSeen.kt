/*
 * Holds a message-seen event as Gson reads it. user is private, so Gson fills it, but callers
 * outside the class can't read it.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser

data class PusherCommsHubMessageSeen(
    @SerializedName("id")
    val id: Long,
    @SerializedName("user")
    private val user: CommsHubUser,
    @SerializedName("conversation")
    val conversation: PusherCommsHubConversation,
)
