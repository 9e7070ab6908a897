/*
 * Holds a user-typing event as Gson reads it: which user is typing and in which conversation, with
 * no event id.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser

data class PusherCommsHubUserTyping(
    @SerializedName("conversation")
    val conversation: PusherCommsHubConversation,
    @SerializedName("user")
    val user: CommsHubUser
)
