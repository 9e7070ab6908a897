/*
 * Parcelable record of one attachment, mapped from JSON by Gson through the serialized field
 * names. The timestamps arrive as strings, and the getters below turn them into Date values in
 * GMT. Status defaults to ACTIVE, and deleted defaults to false.
 */
package com.sylelor.team.di.net.logbook.model.attachments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sylelor.team.utils.DatesUtil
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class AttachmentInfo(
    @SerializedName("id") val id: Long,
    @SerializedName("path") val path: String,
    @SerializedName("name") val name: String,
    @SerializedName("extension") val extension: AttachmentExtension?,
    @SerializedName("type") val type: AttachmentType?,
    @SerializedName("status") val status: AttachmentStatus? = AttachmentStatus.ACTIVE,
    @SerializedName("creator") val creator: LogbookUser?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("deleted") val deleted: Boolean = false,
    @SerializedName("deleted_by") val deletedBy: LogbookUser?,
    @SerializedName("deleted_at") val deletedAt: String?
) : Parcelable {
    /**
     * This is parsed again on every read. It is null when createdAt is null, and it expects
     * milliseconds and a literal trailing Z.
     */
    val createdTime: Date?
        get() = createdAt?.let {
            DatesUtil.parseDateInTimeZone(
                it,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "GMT"
            )
        }

    /**
     * This uses the same parse and format as createdTime, so it is null when deletedAt is null.
     */
    val deletedOnTime: Date?
        get() = deletedAt?.let {
            DatesUtil.parseDateInTimeZone(
                it,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "GMT"
            )
        }

    /**
     * This is false for a null, FAILED or WAITING status.
     */
    val isActive
        get() = status == AttachmentStatus.ACTIVE
}
