/*
 * Gson-mapped parcelable response holding a conversation's messages; the list is null when
 * "messages" is absent.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationMessagesResponse(
    @SerializedName("messages") val messages: List<CommsHubMessage>?
) : Parcelable
