/*
 * Holds one file attachment in the list. Its upload and display state (loading, uploaded, error,
 * deletable, local path and URL) sits in var fields, so the same instance can be updated in place.
 */
package com.sylelor.team.logbook.attachment.model

import com.sylelor.team.di.net.logbook.model.attachments.AttachmentInfo
import com.sylelor.team.di.net.logbook.model.attachments.AttachmentType

import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaItem(val id: Long?, private val name: String,
                     val type: AttachmentType = AttachmentType.FILE,
                     var attachmentUrl: String = "",
                     var filePath: String = "",
                     var isLoading: Boolean = false,
                     var isDeletable: Boolean = true,
                     var isUploaded: Boolean = false,
                     var info: AttachmentInfo? = null,
                     var hasError: Boolean = false) : LogbookAttachmentItem(id, name) {

    /**
     * Returns the same id handed to the base constructor, so both paths agree.
     */
    override val itemId: Long?
        get() = id

    override val itemName: String
        get() = name
}
