/*
 * Describes one file attached to an outgoing message, with its media type, optional audio duration
 * and optional video thumbnail.
 */
package com.sylelor.team.di.commshub.models

import android.graphics.Bitmap
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import java.io.File
import org.joda.time.Duration

data class OutgoingMessageAttachment(
    val uuid: String?,
    val file: File,
    val fileName: String,
    val mediaType: CommsHubMediaType,
    val audioDuration: Duration?,
    val videoThumbnail: Bitmap?
)
