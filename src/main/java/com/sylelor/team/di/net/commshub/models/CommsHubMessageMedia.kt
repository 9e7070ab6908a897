/*
 * Describes one media attachment of a message. Gson fills it from JSON using the snake_case keys,
 * and Parcelable lets it be passed between Android components. The companion factory builds the
 * same model from a Pusher media-updated event. A helper then marks GIF or Giphy media as
 * light-weight.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.commshub.pusher.models.PusherCommsHubMessageMediaUpdatedEvent
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubMessageMedia(
    @SerializedName("id") val id: Long,
    @SerializedName("path") val path: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("status") val status: CommsHubAttachmentStatus?,
    @SerializedName("file_name") val fileName: String?,
    @SerializedName("href") val href: String?,
    @SerializedName("mp4_href") val mp4Href: String?,
    @SerializedName("type") val type: CommsHubMediaType?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("giphy_id") val giphyId: String? = null,
    @SerializedName("thumbnail_href") val thumbnailHref: String? = null
) : Parcelable {

    companion object {
        /**
         * Copies each event field across by name. giphyId is not set from the event, so it stays
         * null, and isLightWeightMedia on the result then depends on type alone.
         */
        fun fromPusher(event: PusherCommsHubMessageMediaUpdatedEvent) =
            CommsHubMessageMedia(
                id = event.id,
                path = event.path,
                uuid = event.uuid,
                status = event.status,
                fileName = event.fileName,
                href = event.href,
                mp4Href = event.mp4Href,
                type = event.type,
                duration = event.duration,
                thumbnailHref = event.thumbnailHref
            )
    }

    /**
     * Either condition is enough. For example, a null type with a null giphyId gives false.
     */
    fun isLightWeightMedia(): Boolean = type == CommsHubMediaType.GIF || giphyId != null
}
