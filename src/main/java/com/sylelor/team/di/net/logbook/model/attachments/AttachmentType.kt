/*
 * Kind of attachment, which can be derived from a MIME type.
 */
package com.sylelor.team.di.net.logbook.model.attachments

import com.luck.picture.lib.config.PictureMimeType

enum class AttachmentType {
    VIDEO,
    IMAGE,
    FILE;

    companion object {
        /**
         * Image is checked first, so a type matching both checks yields IMAGE, and a type matching
         * neither yields FILE.
         */
        fun getByMimeType(mimeType: String): AttachmentType {
            return when {
                PictureMimeType.isHasImage(mimeType) -> IMAGE
                PictureMimeType.isHasVideo(mimeType) -> VIDEO
                else -> FILE
            }
        }
    }
}
