/*
 * Describes one chat group received as JSON and passed between Android components as a Parcelable.
 * Gson maps each property from the key in its SerializedName, and Parcelize generates the
 * parceling code from the constructor properties.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.Brand
import com.sylelor.team.di.net.commshub.model.CoOwner
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields hold null when their key is absent. The Boolean flags default to false when the
 * class is built in Kotlin without them.
 */
@Parcelize
data class CommsHubGroup(
    @SerializedName("id") val groupId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("owner_id") val ownerId: Long?,
    @SerializedName("conversation") val conversation: CommsHubConversation,
    @SerializedName("media") val media: List<CommsHubMedia>?,
    @SerializedName("is_muted") val isMuted: Boolean = false,
    @SerializedName("status") val status: CommsHubGroupStatus?,
    @SerializedName("unread_messages_count") val unreadMessagesCount: Int?,
    @SerializedName("last_seen_message_id") val lastSeenMessageId: Long?,
    @SerializedName("co_owners") val coOwners: List<CoOwner>?,
    @SerializedName("filtered_brand") val filteredBrand: Brand?,
    @SerializedName("can_add_members") val canAddMembers: Boolean = false,
    @SerializedName("can_users_join") val canUsersJoin: Boolean = false,
    @SerializedName("messages_with_attachments_allowed") val messagesWithAttachmentsAllowed: Boolean = false,
    @SerializedName("created_by_type") val createdByType: UserType?
) : Parcelable
