/*
 * Holds a conversation's id, its conversation user status and an optional section, mapped by Gson
 * to snake_case keys and parceled between components.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.models.ConversationUserStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class LightConversationDetails(
    @SerializedName("id")
    val id: Long,
    @SerializedName("conversation_user_status")
    val conversationUserStatus: ConversationUserStatus,
    @SerializedName("section")
    val section: String?,
): Parcelable
