/*
 * Holds one deleted logbook attachment as parsed from JSON, with Gson mapping each snake_case key
 * onto a property, and is Parcelable so it can be passed inside an Android Bundle or Intent.
 */
package com.sylelor.team.di.net.logbook.model.attachments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeletedAttachmentInfo (
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("extension")
    val extension: AttachmentExtension?,
    @SerializedName("type")
    val type: AttachmentType,
    @SerializedName("status")
    val status: AttachmentStatus,
    @SerializedName("added_by")
    val addedBy: Long,
    @SerializedName("created")
    val created: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted")
    val deleted: Boolean = false,
    @SerializedName("deleted_at")
    val deletedAt: String,
    @SerializedName("deleted_by")
    val deletedBy: Long,
    @SerializedName("transcoded_path")
    val transcendedPath: String,
    @SerializedName("updated")
    val updated: String
): Parcelable {
}
