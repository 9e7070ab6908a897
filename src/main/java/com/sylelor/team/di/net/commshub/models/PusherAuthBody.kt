/*
 * Parcelable body holding a channel name and socket id under the snake_case keys channel_name and
 * socket_id; both may be null.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PusherAuthBody(
    @SerializedName("channel_name")
    val channelName: String?,
    @SerializedName("socket_id")
    val socketId: String?
) : Parcelable
