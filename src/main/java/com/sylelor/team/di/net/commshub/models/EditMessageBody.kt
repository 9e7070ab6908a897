/*
 * Parcelable request body for editing a message, sent as JSON under the listed snake_case keys.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.IdWrapper
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a caller can use named arguments to set only the fields it
 * needs.
 */
@Parcelize
data class EditMessageBody(
    @SerializedName("uuid") val uuid: String?=null,
    @SerializedName("content") val content: CommsHubMessageContent?=null,
    @SerializedName("is_red_flagged") val isRedFlagged: Boolean?=null,
    @SerializedName("media") val media: List<IdWrapper>?=null,
    @SerializedName("create_draft") val createDraft: Boolean?=null,
) : Parcelable
