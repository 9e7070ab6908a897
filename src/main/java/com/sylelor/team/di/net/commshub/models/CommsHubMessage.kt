/*
 * Holds one chat message as decoded from JSON through Gson's serialized field names and made
 * Parcelable so it can be passed between Android components. Its only derived value, the creation
 * time, is computed from the raw string on each access.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageIds
import com.sylelor.team.di.net.commshub.model.CommsHubUser
import com.sylelor.team.di.net.commshub.model.ConversationGroup
import com.sylelor.team.utils.DatesUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Several property names differ from their JSON keys (sender comes from from_user, isThreaded from
 * can_be_threaded), so a property can be renamed only while its SerializedName stays the same.
 */
@Parcelize
data class CommsHubMessage(
    @SerializedName("id") val id: Long,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("type") val type: CommsHubMessageType?,
    @SerializedName("is_red_flagged") val isRedFlagged: Boolean = false,
    @SerializedName("is_saved") val isSaved: Boolean = false,
    @SerializedName("is_edited") val isEdited: Boolean = false,
    @SerializedName("is_profane") val isProfane: Boolean = false,
    @SerializedName("from_user") val sender: CommsHubUser?,
    @SerializedName("content") val content: CommsHubMessageContent?,
    @SerializedName("created") val created: String?,
    @SerializedName("media") val media: List<CommsHubMessageMedia>?,
    @SerializedName("conversation") val conversation: ConversationGroup? = null,
    @SerializedName("thread") val thread: CommsHubMessageThreadWrapper? = null,
    @SerializedName("threaded_message") val threadedMessage: PusherCommsHubMessageIds? = null,
    @SerializedName("reactions") val reactions: List<Reaction>? = null,
    @SerializedName("message_actions_allowed") val areActionsAllowed: Boolean = false,
    @SerializedName("can_be_threaded") val isThreaded: Boolean = true,
    @SerializedName("from_user_type") val fromUserType: UserType? = UserType.USER,
    @SerializedName("poll") val poll: Poll? = null,
    @SerializedName("training_course") val trainingCourse: TrainingCourse? = null
) : Parcelable {
    /**
     * Marked IgnoredOnParcel because it keeps no state of its own: each read parses created again,
     * reading the trailing Z literally and the time as GMT, and a null created gives null.
     */
    @IgnoredOnParcel
    val createdTime: Date?
        get() = created?.let { DatesUtil.parseDateInTimeZone(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT") }
}
