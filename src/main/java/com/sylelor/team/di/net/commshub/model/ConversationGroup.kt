/*
 * Holds one conversation as Gson reads it from JSON and, through @Parcelize, passes it between
 * Android components; only id is non-null, the rest may be missing.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.CommsHubGroupBrief
import com.sylelor.team.di.net.commshub.models.CommsHubMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationGroup(
    @SerializedName("id") val id: Long,
    @SerializedName("group") val group: CommsHubGroupBrief?,
    @SerializedName("type") val type: ConversationType?,
    @SerializedName("threaded_message") val threadedMessage: CommsHubMessage?,
) : Parcelable
