/*
 * Gson body for a group unarchived event, which, unlike the archived one, also carries the group's
 * name.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName

data class GroupUnarchivedPusherEvent @JvmOverloads constructor(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String,
    @SerializedName("conversation")
    var conversation: PusherCommsHubConversation
)
