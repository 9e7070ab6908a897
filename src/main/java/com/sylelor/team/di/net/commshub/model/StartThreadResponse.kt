/*
 * Wraps a CreateConversationResponse decoded from the JSON conversation key, one level down.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StartThreadResponse(
        @SerializedName("conversation")
        val conversation: CreateConversationResponse
) : Parcelable
