/*
 * Lists attachment types, each holding a string resource ID for its MIME type text rather than a
 * literal string.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest.attachment

import androidx.annotation.StringRes
import com.sylelor.team.R

enum class AttachmentMimeTypes(@StringRes val mimeType: Int){
    PDF(R.string.pdf_mime_type),
    WORD(R.string.word_mime_type),
    JPEG(R.string.jpeg_mime_type),
    PNG(R.string.png_mime_type),
    DOC(R.string.doc_type),
    TEXT(R.string.text_mime_type)
}
