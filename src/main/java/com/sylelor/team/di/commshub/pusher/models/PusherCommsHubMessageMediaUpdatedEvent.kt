/*
 * Gson model for a realtime event updating one message attachment: its links, file details,
 * processing status and the message it belongs to.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.models.CommsHubAttachmentStatus

/**
 * Only status and message are declared non-null; message carries the owning message's id and
 * conversation, so the update can be matched to that message.
 */
data class PusherCommsHubMessageMediaUpdatedEvent(
    @SerializedName("id")
    val id: Long,

    @SerializedName("href")
    val href: String?,

    @SerializedName("mp4_href")
    val mp4Href: String?,

    @SerializedName("path")
    val path: String?,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("file_name")
    val fileName: String?,

    @SerializedName("type")
    val type: CommsHubMediaType?,

    @SerializedName("status")
    val status: CommsHubAttachmentStatus,

    @SerializedName("duration")
    val duration: Long?,

    @SerializedName("message")
    val message: PusherCommsHubMessageIdWrapper,

    @SerializedName("thumbnail_href")
    val thumbnailHref: String?
)
