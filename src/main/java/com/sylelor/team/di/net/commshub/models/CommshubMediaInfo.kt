/*
 * Describes one media attachment of a message. Gson fills it from snake_case JSON keys. It links
 * back to its message through messageId and carries several hrefs, a status and identifiers.
 * Parcelize lets it pass through Android Parcels.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only giphyId is declared nullable, but Gson sets fields reflectively, so a missing key can still
 * leave any other field null at runtime.
 */
@Parcelize
data class CommshubMediaInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("file_name") val fileName: String,
    @SerializedName("giphy_id") val giphyId: String?,
    @SerializedName("href") val href: String,
    @SerializedName("message_id") val messageId: Long,
    @SerializedName("mp4_href") val mp4Href: String,
    @SerializedName("path") val path: String,
    @SerializedName("status") val status: CommsHubAttachmentStatus,
    @SerializedName("thumbnail_href") val thumbnailHref: String,
    @SerializedName("transcoded_uuid") val transcodedUuid: String,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("client_identifier") val clientIdentifier: String,
) : Parcelable
