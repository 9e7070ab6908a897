/*
 * Parcelable attachment model built either from a stored AttachmentEntity or from a network
 * CommsHubMessageMedia. Both factories apply the same rules: for videos they prefer the mp4 link,
 * and they turn a duration in whole seconds into a Joda Duration. Neither factory sets
 * transferState, so new instances start as PENDING.
 */
package com.sylelor.team.commshub.models

import android.graphics.Bitmap
import android.os.Parcelable
import com.sylelor.team.di.commshub.room.entities.AttachmentEntity
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.commshub.models.CommsHubMessageMedia
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.Duration

@Parcelize
data class MediaAttachment(
    val id: Long,
    val type: CommsHubMediaType,
    val path: String? = null,
    val uuid: String? = null,
    val fileName: String? = null,
    val href: String? = null,
    val localFile: File? = null,
    val transferState: AttachmentTransferState = AttachmentTransferState.PENDING,
    val extra: MediaAttachmentExtra? = null,
    val thumbnailHref: String? = null,
    // Not written to the parcel; restored as null
    @IgnoredOnParcel
    val videoThumbnail: Bitmap? = null,
    val conversationAttachmentStatus: ConversationAttachmentStatus,
) : Parcelable {

    val isAudio: Boolean
        get() = type == CommsHubMediaType.AUDIO

    /**
     * && binds tighter than ||, so PENDING alone gives true, while FAILED also needs no local file
     * and a non-null href; for example, FAILED with an href but an existing localFile gives false.
     */
    val canDownload: Boolean
        get() = transferState == AttachmentTransferState.PENDING ||
                transferState == AttachmentTransferState.FAILED && localFile == null && href != null

    companion object {

        /**
         * The id falls back to the entity's own id when attachmentId is null, and path stays null;
         * an audioDuration of 5 becomes a length of 5000 ms.
         */
        fun fromAttachmentEntity(
            attachmentEntity: AttachmentEntity,
            videoThumbnail: Bitmap?,
            localFile: File?
        ) = MediaAttachment(
            id = attachmentEntity.attachmentId ?: attachmentEntity.id,
            type = attachmentEntity.mediaType,
            uuid = attachmentEntity.uuid,
            fileName = attachmentEntity.fileName,
            href = if (attachmentEntity.mediaType == CommsHubMediaType.VIDEO) attachmentEntity.mp4Href
                ?: attachmentEntity.href else attachmentEntity.href,
            localFile = localFile,
            extra = MediaAttachmentExtra(
                length = attachmentEntity.audioDuration?.let {
                    Duration(
                        TimeUnit.SECONDS.toMillis(it.toLong())
                    )
                }
            ),
            thumbnailHref = attachmentEntity.thumbnailHref,
            videoThumbnail = videoThumbnail,
            conversationAttachmentStatus = attachmentEntity.conversationAttachmentStatus
        )

        /**
         * A null type becomes UNKNOWN, and a missing uuid is replaced by a random one, so two
         * calls on the same uuid-less media give instances that are not equal; localFile is null
         * here, so canDownload is true while the state is PENDING.
         */
        fun fromMedia(commsHubMessageMedia: CommsHubMessageMedia) = MediaAttachment(
            id = commsHubMessageMedia.id,
            href = if (commsHubMessageMedia.type == CommsHubMediaType.VIDEO) commsHubMessageMedia.mp4Href
                ?: commsHubMessageMedia.href else commsHubMessageMedia.href,
            fileName = commsHubMessageMedia.fileName,
            type = commsHubMessageMedia.type ?: CommsHubMediaType.UNKNOWN,
            extra = MediaAttachmentExtra(length = commsHubMessageMedia.duration?.let {
                Duration(
                    TimeUnit.SECONDS.toMillis(it.toLong())
                )
            }),
            thumbnailHref = commsHubMessageMedia.thumbnailHref,
            uuid = commsHubMessageMedia.uuid ?: UUID.randomUUID().toString(),
            conversationAttachmentStatus = ConversationAttachmentStatus.fromAttachmentStatus(commsHubMessageMedia.status)
        )
    }
}
