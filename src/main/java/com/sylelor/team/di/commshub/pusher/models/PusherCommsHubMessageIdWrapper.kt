/*
 * Parcelable Gson pair of a message id and its conversation, which media and reaction events use
 * to point at their message.
 */
package com.sylelor.team.di.commshub.pusher.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PusherCommsHubMessageIdWrapper(
    @SerializedName("id")
    val id: Long,

    @SerializedName("conversation")
    val conversation: PusherCommsHubConversation
) : Parcelable
