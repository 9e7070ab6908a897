/*
 * Holds a conversation's message counters, parcelable for moving between components. The last-seen
 * message id and unread count are nullable and default to null.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubMessageThread(
    @SerializedName("id") val id: Long,
    @SerializedName("messages_count") val messagesCount: Int,
    @SerializedName("last_seen_message_id") val lastSeenMessageId: Long? = null,
    @SerializedName("unread_messages_count") val unreadMessagesCount: Int? = null
) : Parcelable
