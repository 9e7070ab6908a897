/*
 * Parcelable Gson pair of a message id and its conversation, with the same fields and JSON keys as
 * PusherCommsHubMessageIdWrapper.
 */
package com.sylelor.team.di.commshub.pusher.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PusherCommsHubMessageIds(
    @SerializedName("id")
    val id: Long,

    @SerializedName("conversation")
    val conversation: PusherCommsHubConversation
) : Parcelable
