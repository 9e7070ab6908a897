/*
 * Carries one outgoing attachment from the send flow into the repository, which caches its file
 * and optional video thumbnail and turns it into an attachment row.
 */
package com.sylelor.team.di.commshub.room.repo

import android.graphics.Bitmap
import com.sylelor.team.di.commshub.models.OutgoingMessageAttachment
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import org.joda.time.Duration
import java.io.File

data class AttachmentProcessingData(
    val file: File,
    val fileName: String,
    val mediaType: CommsHubMediaType,
    val audioDuration: Duration?,
    val videoThumbnailView: Bitmap?,
    val order: Int,
    val uuid: String?,
) {

    companion object {
        /**
         * The index becomes order, so callers pass the attachment's position in the outgoing list;
         * for example, the third attachment, index 2, is stored with order 2.
         */
        fun fromOutgoingAttachment(
            outGoingMessageAttachment: OutgoingMessageAttachment,
            index: Int
        ) =
            AttachmentProcessingData(
                file = outGoingMessageAttachment.file,
                fileName = outGoingMessageAttachment.fileName,
                mediaType = outGoingMessageAttachment.mediaType,
                audioDuration = outGoingMessageAttachment.audioDuration,
                videoThumbnailView = outGoingMessageAttachment.videoThumbnail,
                order = index,
                uuid = outGoingMessageAttachment.uuid
            )
    }
}
