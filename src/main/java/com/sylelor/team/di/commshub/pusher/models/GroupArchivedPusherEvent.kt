/*
 * Gson body for a group archived event: the group's id plus the affected conversation.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName

data class GroupArchivedPusherEvent @JvmOverloads constructor(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("conversation")
    var conversation: PusherCommsHubConversation
)
