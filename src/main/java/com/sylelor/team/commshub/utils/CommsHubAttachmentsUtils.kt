/*
 * Stateless helpers for attachments: which MIME types the pickers offer, whether a payload's files
 * fit under a size cap, which icon a file gets, and a preview frame for videos.
 */
package com.sylelor.team.commshub.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanel
import java.io.File

object CommsHubAttachmentsUtils {
    fun getMediaMimeTypes(): Array<String> {
        return arrayOf("image/*", "video/*")
    }

    fun getDocumentMimeTypes(): Array<String> {
        return arrayOf(
            "text/plain",
            "image/*",
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        )
    }

    /**
     * Sums the on-disk length of every attachment file and accepts totals up to 100 * 1000000 =
     * 100,000,000 bytes; a null attachment list gives a null sum and passes. For example, files of
     * 60,000,000 and 50,000,000 bytes total 110,000,000 and fail, and a missing file counts as 0
     * because File.length returns 0 for it.
     */
    fun isWithinSizeLimit(payload: CommsHubInputPanel.CommsHubInputPanelPayload): Boolean {
        return payload.attachments?.map { File(it.attachment.filepath) }
            ?.sumOf {
                it.length()
            }.let { totalSize ->
                totalSize == null || totalSize <=  100 * 1000000
            }
    }

    fun getIconResForMimeType(mimeType: String?) =
        if (mimeType?.startsWith("video/") == true) R.drawable.ic_video_file_24 else R.drawable.ic_generic_file

    /**
     * Returns the frame closest to time zero, or null if the source cannot be opened or decoded;
     * the retriever is released in finally on both paths.
     */
    fun extractVideoFrame(videoPath: String): Bitmap? {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        return try {
            mediaMetadataRetriever.apply { setDataSource(videoPath) }
            mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            mediaMetadataRetriever.release()
        }
    }
}
