/*
 * Holds a conversation thread as Gson reads it from the server: participants, the last message,
 * unread and last-seen counters, brand, group and section data, and the current user's status in
 * the thread. Parcelize lets it travel in Android bundles, and createdTime turns the raw created
 * string into a Date when it is read.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.Brand
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.IdWrapper
import com.sylelor.team.di.net.commshub.model.SectionWrapper
import com.sylelor.team.utils.DatesUtil

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * When built in Kotlin, isMuted and isHidden default to false and group defaults to null; every
 * other field must be passed, even though most of them may be null.
 */
@Parcelize
data class CommsHubConversation(
    @SerializedName("id")
    val threadId: Long,

    @SerializedName("is_muted")
    val isMuted: Boolean = false,

    @SerializedName("users")
    val participants: List<CommsHubUser>?,

    @SerializedName("created")
    val created: String?,

    @SerializedName("last_message")
    val lastMessage: CommsHubMessage?,

    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int?,

    @SerializedName("last_seen_message_id")
    val lastSeenMessageId: Long?,

    @SerializedName("highest_brand_id")
    val highestBrandId: Long?,

    @SerializedName("filtered_brand")
    val filteredBrand: Brand?,

    @SerializedName("is_hidden")
    val isHidden: Boolean = false,

    @SerializedName("group")
    val group: IdWrapper? = null,

    @SerializedName("section")
    val section: SectionWrapper?,

    @SerializedName("conversation_user_status")
    val conversationUserStatus: ConversationUserStatus?,
): Parcelable {
    /**
     * Has no backing field, so it is parsed again on each access and is not written to the parcel.
     * It returns null when created is null; otherwise it parses the string as
     * milliseconds-precision ISO time ending in a literal Z, read in GMT.
     */
    val createdTime: Date? get() = created?.let { DatesUtil.parseDateInTimeZone(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT")
    }
}
