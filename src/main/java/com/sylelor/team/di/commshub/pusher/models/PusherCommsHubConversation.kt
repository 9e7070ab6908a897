/*
 * Conversation state nested in the group, archive and leave event bodies, read by Gson through
 * @SerializedName keys and made Parcelable by @Parcelize so it can be written to a Parcel. Every
 * field except id is nullable, so a payload may omit the group, any of the three messages or the
 * type.
 */
package com.sylelor.team.di.commshub.pusher.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.ConversationType
import com.sylelor.team.di.net.commshub.models.CommsHubGroupBrief
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class PusherCommsHubConversation(
    @SerializedName("id")
    val id: Long,
    @SerializedName("highest_brand_id")
    val highestBrandId: Long?,
    @SerializedName("group")
    val group: CommsHubGroupBrief?,
    @SerializedName("previous_message")
    val previousMessage: CommsHubMessage?,
    @SerializedName("last_message")
    val lastMessage: CommsHubMessage?,
    @SerializedName("threaded_message")
    val threadedMessage: CommsHubMessage?,
    @SerializedName("type")
    val type: ConversationType?
) : Parcelable
