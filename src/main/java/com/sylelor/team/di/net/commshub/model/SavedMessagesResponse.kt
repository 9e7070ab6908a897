/*
 * Holds messages Gson decodes from the JSON messages key; it is Parcelable so it can move between
 * Android components.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedMessagesResponse(
        @SerializedName("messages")
        val messages: List<CommsHubMessage>
) : Parcelable
