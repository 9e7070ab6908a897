/*
 * Gson model for a realtime event reporting users who left a group conversation.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.IdWrapper
import com.sylelor.team.di.net.commshub.models.CommsHubConversation

/**
 * Departed users arrive only as IdWrapper entries, not as full CommsHubUser objects.
 */
data class PusherCommsHubMemberLeftGroupEvent(
    @SerializedName("total_users_count")
    val totalUsersCount : Int,

    @SerializedName("left_users")
    val members : List<IdWrapper>,

    @SerializedName("conversation")
    val conversation: CommsHubConversation,
)
