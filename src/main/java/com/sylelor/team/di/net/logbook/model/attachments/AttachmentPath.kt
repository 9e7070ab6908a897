/*
 * Gson-mapped attachment path and type, where id may be absent and defaults to null.
 */
package com.sylelor.team.di.net.logbook.model.attachments

import com.google.gson.annotations.SerializedName

data class AttachmentPath(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("path") val path: String,
    @SerializedName("type") val type: AttachmentType?
)
