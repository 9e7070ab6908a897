/*
 * Bundles a picked attachment file with its media type and, optionally, an audio duration and a
 * video thumbnail. It is Parcelable so it can be passed between Android components, and
 * getCategory returns the media type.
 */
package com.sylelor.team.commshub.conversation.views.panel

import android.graphics.Bitmap
import android.os.Parcelable
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.uiutils.attachments.AttachmentsActivity
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.Duration

@Parcelize
data class CommsHubInputPanelAttachment(
    val attachment: AttachmentsActivity.AttachmentFile,
    val mediaType: CommsHubMediaType,
    val audioDuration: Duration? = null,
    @IgnoredOnParcel
    val videoThumbnail: Bitmap? = null,
) : Parcelable {
    fun getCategory() = mediaType
}
