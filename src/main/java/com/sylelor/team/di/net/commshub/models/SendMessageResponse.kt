package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Response to sending a message; isProfane defaults to false, and poll stays null unless a poll
 * was sent.
 */
@Parcelize
data class SendMessageResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("is_profane")
    val isProfane: Boolean = false,
    @SerializedName("poll")
    val poll: Poll?
) : Parcelable
