package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unread message count, read from the "messages_unread_count" field.
 */
@Parcelize
data class UnreadMessagesCountResponse(
    @SerializedName("messages_unread_count")
    val count: Int
) : Parcelable
