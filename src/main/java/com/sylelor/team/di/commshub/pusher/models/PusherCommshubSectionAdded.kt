/*
 * Holds a newly added section as Gson reads it, with its name, description, groups, edit and
 * delete permissions and unread count.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubGroup

/**
 * unreadMessagesCount is a single Int for the whole section, separate from the groups list, and
 * every field is declared non-null.
 */
data class PusherCommshubSectionAdded(
    @SerializedName("description")
    val description: String,
    @SerializedName("groups")
    val groups: List<CommsHubGroup>,
    @SerializedName("id")
    val id: Long,
    @SerializedName("is_deletable")
    val isDeletable: Boolean,
    @SerializedName("is_editable")
    val isEditable: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int
)
