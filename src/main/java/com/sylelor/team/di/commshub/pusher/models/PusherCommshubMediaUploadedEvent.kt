/*
 * Holds a media-uploaded event as Gson reads it, linking an uploaded file's id, href and
 * attachment status to the message it belongs to.
 */
package com.sylelor.team.di.commshub.pusher.models

import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.models.CommsHubAttachmentStatus

/**
 * uuid, fileName and type are nullable and private, so callers see only id, href, status and
 * message.
 */
data class PusherCommshubMediaUploadedEvent(
    @SerializedName("id")
    val id: Long,
    @SerializedName("href")
    val href: String,
    @SerializedName("uuid")
    private val uuid: String?,
    @SerializedName("file_name")
    private val fileName: String?,
    @SerializedName("type")
    private val type: CommsHubMediaType?,
    @SerializedName("status")
    val status: CommsHubAttachmentStatus,
    @SerializedName("message")
    val message: PusherCommsHubMessageIdWrapper
)
