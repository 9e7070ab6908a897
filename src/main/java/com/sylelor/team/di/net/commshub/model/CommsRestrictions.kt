/*
 * Holds messaging limits that Gson maps to and from JSON, each property from its snake_case key,
 * and is Parcelable so it can be passed in Android bundles. Two nested enums give the creation
 * modes for direct and group messages, and four flags switch features on or off.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsRestrictions(
    @SerializedName("direct_messages_creation_mode") val directMessagesCreationMode: DirectMessagesMode,
    @SerializedName("group_messages_creation_mode") val groupMessagesCreationMode: GroupMessagesMode,
    @SerializedName("send_attachments_enabled") val sendAttachmentsEnabled: Boolean,
    @SerializedName("create_polls_enabled") val createPollsEnabled: Boolean,
    @SerializedName("send_voice_notes_enabled") val sendVoiceNotesEnabled: Boolean,
    @SerializedName("minor_communication_enabled") val minorCommunicationEnabled: Boolean,
) : Parcelable {
    /**
     * Unlike group messages, direct messages have a third mode, ONE_TO_ONE_ONLY, besides ALLOWED
     * and BLOCKED.
     */
    enum class DirectMessagesMode {
        @SerializedName("ALLOWED")
        ALLOWED,

        @SerializedName("ONE_TO_ONE_ONLY")
        ONE_TO_ONE_ONLY,

        @SerializedName("BLOCKED")
        BLOCKED,
    }


    /**
     * Each constant's SerializedName equals its name, so the JSON values match the constants
     * exactly.
     */
    enum class GroupMessagesMode {
        @SerializedName("ALLOWED")
        ALLOWED,

        @SerializedName("BLOCKED")
        BLOCKED,
    }
}
