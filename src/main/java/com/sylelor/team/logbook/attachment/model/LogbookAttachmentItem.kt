/*
 * Models the items of a logbook attachment list as one sealed, Parcelable hierarchy with two
 * kinds: MediaItem for files and WebLinkItem for links. The companion turns network models into
 * items: AttachmentInfo and DeletedAttachmentInfo become MediaItem, and WebLink becomes
 * WebLinkItem. Two plain factories build either kind from raw values. Code holding the base type
 * reads itemId and itemName, which each subclass overrides to return its own fields.
 */
package com.sylelor.team.logbook.attachment.model

import android.os.Parcelable

import com.sylelor.team.di.net.logbook.model.WebLink
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType
import com.sylelor.team.di.net.logbook.model.attachments.DeletedAttachmentInfo
import com.sylelor.team.di.net.logbook.model.attachments.LogbookUser
import com.sylelor.team.models.User

import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over an item can cover every subclass exhaustively.
 */
@Parcelize
sealed class LogbookAttachmentItem(private val id: Long?, private val name: String) : Parcelable {

    open val itemId: Long? get() = id

    open val itemName: String get() = name

    companion object {

        /**
         * A missing type falls back to FILE. isDeletable defaults to false here, unlike
         * createMediaItem, where it defaults to true.
         */
        fun mediaItemFromAttachment(attachmentInfo: AttachmentInfo, isDeletable: Boolean = false): MediaItem {
            return MediaItem(
                id = attachmentInfo.id,
                name = attachmentInfo.name,
                type = attachmentInfo.type ?: AttachmentType.FILE,
                attachmentUrl = attachmentInfo.path,
                isDeletable = isDeletable,
                info = attachmentInfo
            )
        }

        /**
         * Rebuilds an AttachmentInfo with deleted set to true, so the item carries the deletion
         * data. Both creator and deletedBy come from the same user; a null user gives empty names
         * and a null id. Items built here are never deletable.
         */
        fun mediaItemFromDeletedAttachment(deletedAttachment: DeletedAttachmentInfo, user: User?): MediaItem {
            return MediaItem(
                id = deletedAttachment.id,
                name = deletedAttachment.name,
                type = deletedAttachment.type,
                attachmentUrl = deletedAttachment.path,
                isDeletable = false,
                info = AttachmentInfo(
                    id = deletedAttachment.id,
                    path = deletedAttachment.path,
                    name = deletedAttachment.name,
                    extension = deletedAttachment.extension,
                    type = deletedAttachment.type,
                    status = deletedAttachment.status,
                    creator = LogbookUser(firstName = user?.firstName ?: "",
                        id = user?.teamId, lastName = user?.lastName ?: ""),
                    createdAt = deletedAttachment.createdAt,
                    deleted = true,
                    deletedBy = LogbookUser(firstName = user?.firstName ?: "",
                        id = user?.teamId, lastName = user?.lastName ?: ""),
                    deletedAt = deletedAttachment.deletedAt
                )
            )
        }

        fun webLinkItemFromLink(webLink: WebLink): WebLinkItem =
            WebLinkItem(webLink.id, webLink.title, webLink.address)

        /**
         * hasError is not a parameter, so items made here start with it false.
         */
        fun createMediaItem(id: Long?, name: String, type: AttachmentType = AttachmentType.FILE,
                            attachmentUrl: String = "", filePath: String = "",
                            isLoading: Boolean = false, isDeletable: Boolean = true,
                            isUploaded: Boolean = false, info: AttachmentInfo? = null) =
            MediaItem(id, name, type, attachmentUrl, filePath, isLoading, isDeletable, isUploaded, info)

        fun createWebLinkItem(id: Long, name: String, address: String) =
            WebLinkItem(id, name, address)
    }
}
