/*
 * Carries the parts of an outgoing message, which Gson writes under snake_case keys and which can
 * be parceled between Android components.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers set only the fields they need, and Gson by default
 * leaves null fields out of the JSON.
 */
@Parcelize
data class SendMessageBody(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("content")
    val content: CommsHubMessageContent? = null,
    @SerializedName("is_red_flagged")
    val isRedFlagged: Boolean? = null,
    @SerializedName("media")
    val media: List<Media>? = null,
    @SerializedName("create_draft")
    val createDraft: Boolean? = null,
    @SerializedName("poll")
    val poll: Poll? = null
) : Parcelable
