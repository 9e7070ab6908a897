/*
 * Maps the document-type values of AttachmentExtension to a display string resource, and pairs
 * each document type with an icon drawable.
 */
package com.sylelor.team.di.net.logbook.model.attachments

import com.sylelor.team.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Several types share one icon: DOC, DOCX and TXT all use logbook_ic_doc, and each PowerPoint or
 * Excel pair shares its own icon.
 */
enum class DocumentAttachmentExtension(@StringRes val extension: Int, @DrawableRes val drawableRes: Int) {

    DOC(R.string.attachment_logbook_doc_extension, R.drawable.logbook_ic_doc),
    DOCX(R.string.attachment_logbook_docx_extension, R.drawable.logbook_ic_doc),
    PDF(R.string.attachment_logbook_pdf_extension, R.drawable.logbook_ic_pdf),
    PPT(R.string.attachment_logbook_ppt_extension, R.drawable.logbook_ic_ppt),
    PPTX(R.string.attachment_logbook_pptx_extension, R.drawable.logbook_ic_ppt),
    XLS(R.string.attachment_logbook_xls_extension, R.drawable.logbook_ic_xls),
    XLSX(R.string.attachment_logbook_xlsx_extension, R.drawable.logbook_ic_xls),
    TXT(R.string.attachment_logbook_txt_extension, R.drawable.logbook_ic_doc);

    companion object {
        /**
         * Returns the string resource id only, never the drawable, so a caller wanting the icon
         * must read drawableRes from the matching constant itself.
         */
        fun from(attachmentExtension: AttachmentExtension): Int {
            // For example, AttachmentExtension.DOCX gives
            // R.string.attachment_logbook_docx_extension, while any value not listed falls to else
            // and throws IllegalArgumentException.
            return when (attachmentExtension) {
                AttachmentExtension.DOC -> DOC.extension
                AttachmentExtension.DOCX -> DOCX.extension
                AttachmentExtension.PDF -> PDF.extension
                AttachmentExtension.PPT -> PPT.extension
                AttachmentExtension.PPTX -> PPTX.extension
                AttachmentExtension.XLS -> XLS.extension
                AttachmentExtension.XLSX -> XLSX.extension
                AttachmentExtension.TXT -> TXT.extension
                else -> throw IllegalArgumentException("Cannot create AttachmentDocumentType. $attachmentExtension isn't one")
            }
        }
    }
}
