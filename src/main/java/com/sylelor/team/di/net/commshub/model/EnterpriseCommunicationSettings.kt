/*
 * Holds an enterprise's messaging permission flags, read from JSON through the Gson serialized
 * names and passed between Android components as a Parcelable.
 */
package com.sylelor.team.di.net.commshub.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only phoneNumberDisplayEnabled has no default, so Kotlin callers must pass it; every other
 * default is false, so a flag missing from the JSON reads false whether or not Gson runs the
 * constructor.
 */
@Parcelize
data class EnterpriseCommunicationSettings(
    @SerializedName("employee_create_polls_enabled")
    val employeeCreatePollsEnabled: Boolean = false,
    @SerializedName("minor_communication_enabled")
    val minorCommunicationEnabled: Boolean = false,
    @SerializedName("phone_number_display_enabled")
    val phoneNumberDisplayEnabled: Boolean,
    @SerializedName("employee_message_initiation_enabled")
    val employeeMessageInitiationEnabled: Boolean = false,
    @SerializedName("employee_send_voice_notes_enabled")
    val employeeSendVoiceNotesEnabled: Boolean = false,
    @SerializedName("allow_admin_restrict_direct_communication")
    val allowAdminRestrictDirectCommunication: Boolean = false,
    @SerializedName("employee_send_attachments_enabled")
    val employeeSendAttachmentsEnabled: Boolean = false,
    @SerializedName("employee_one_to_one_conversations_only_enabled")
    val employeeOneToOneConversationOnlyEnabled: Boolean = false,
) : Parcelable
