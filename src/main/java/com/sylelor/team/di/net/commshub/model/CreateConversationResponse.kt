/*
 * Carries the server reply to creating a conversation: its new id plus the resulting messages,
 * parsed by Gson.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateConversationResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("messages") val messages: List<CommsHubMessageProfaneResponse>,
) : Parcelable
