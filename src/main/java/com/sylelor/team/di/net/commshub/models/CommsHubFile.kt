/*
 * Holds one media file as Gson reads it from JSON, mapping snake_case keys onto properties, with
 * duration, the mp4 link, the thumbnail and the transcode id allowed to be null. Parcelize lets it
 * pass between Android components. The creation time stays a raw string and is parsed only when
 * createdTime is read.
 */
package com.sylelor.team.di.net.commshub.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommsHubFile(
    @SerializedName("created")
    val created: String,
    @SerializedName("duration")
    val duration: Long?,
    @SerializedName("file_name")
    val name: String,
    @SerializedName("href")
    val href: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("message")
    val message: CommsHubMessage,
    @SerializedName("mp4_href")
    val mp4Href: String?,
    @SerializedName("path")
    val path: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("thumbnail_href")
    val thumbnailHref: String?,
    @SerializedName("transcoded_uuid")
    val transcodedUuid: String?,
    @SerializedName("type")
    val type: CommsHubMediaType,
    @SerializedName("uuid")
    val uuid: String,
) : Parcelable {

    /**
     * Parsed again on every read, not cached; the pattern has no zone part, so the text is read as
     * GMT.
     */
    val createdTime: Date
        get() = created.let {
            DatesUtil.parseDateInTimeZone(
                it,
                "yyyy-MM-dd'T'HH:mm:ss",
                "GMT"
            )
        }
}
