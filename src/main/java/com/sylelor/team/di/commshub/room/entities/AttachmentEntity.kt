package com.sylelor.team.di.commshub.room.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType

/** Minimal data object representation for a single attachment entity. This has as well defined child relation to a [MessageEntity] instance.*/
@Entity(
    tableName = "attachments",
    foreignKeys = [
        ForeignKey(
            entity = MessageEntity::class,
            parentColumns = ["messageId"],
            childColumns = ["messageOwnerId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Deleting the owning message row cascades to its attachments. A messageOwnerId with no matching
 * messages row fails the foreign key check on insert. An id of 0 lets Room generate the key, so
 * new rows should keep the default. The order field is stored as given and is not made unique per
 * message.
 */
data class AttachmentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val attachmentId: Long? = null,
    val fileRecordName: String,
    val fileName: String,
    val mediaType: CommsHubMediaType,
    val audioDuration: Long? = null,
    val videoThumbnailRecordName: String? = null,
    val messageOwnerId: Long,
    val order: Int,
    val path: String? = null,
    val uuid: String? = null,
    val mp4Href: String? = null,
    val href: String? = null,
    val thumbnailHref: String? = null,
    val conversationAttachmentStatus: ConversationAttachmentStatus = ConversationAttachmentStatus.SENDING
) {
    /** Status flag for attachment file, indicating if it was uploaded and is ready to become contained by an outgoing data protocol */
    fun isUploaded() = conversationAttachmentStatus.isUploaded
}
