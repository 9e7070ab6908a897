/*
 * Gson body for the left-group event: the group id and its conversation.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName

data class LeftGroupPusherEvent @JvmOverloads constructor(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("conversation")
    var conversation: PusherCommsHubConversation
)
