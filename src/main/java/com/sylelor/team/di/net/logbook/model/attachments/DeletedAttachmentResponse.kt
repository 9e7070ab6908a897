/*
 * Wraps the "attachment" object of a delete-attachment JSON response.
 */
package com.sylelor.team.di.net.logbook.model.attachments

import com.google.gson.annotations.SerializedName

data class DeletedAttachmentResponse(
    @SerializedName("attachment")
    val attachmentInfo: DeletedAttachmentInfo
) {}
