/*
 * Gson model for a realtime event announcing users added to a conversation.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.models.CommsHubConversation

/**
 * totalUsersCount is sent separately from members, so it need not equal the list's size.
 */
data class PusherCommsHubMemberAddedEvent(
    @SerializedName("total_users_count")
    val totalUsersCount : Int,

    @SerializedName("added_users_sub_list")
    val members : List<CommsHubUser>,

    @SerializedName("conversation")
    val conversation: CommsHubConversation,
)
