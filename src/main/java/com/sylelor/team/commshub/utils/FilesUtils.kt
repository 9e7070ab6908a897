package com.sylelor.team.commshub.utils

import android.content.Context
import android.webkit.MimeTypeMap
import com.sylelor.team.R
import java.io.File

/**
 * File helpers for Comms Hub attachments: where they are stored, and the type and icon of a file
 * from its name.
 */
object FilesUtils {

    /** The app-private folder for Comms Hub files (recorded audio, downloads); created if absent. */
    fun getStorageDir(context: Context): File =
        File(context.filesDir, "commshub").apply { mkdirs() }

    /** The lower-case extension of the file name, or "" without one. */
    fun getFileType(fileName: String?): String =
        fileName?.substringAfterLast('.', "")?.lowercase().orEmpty()

    fun getMimeType(fileName: String?): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(fileName))

    /** The icon for a file of the given extension. */
    fun getFileIconRes(fileType: String): Int = when (fileType) {
        "pdf" -> R.drawable.logbook_ic_pdf
        "doc", "docx", "txt" -> R.drawable.logbook_ic_doc
        "xls", "xlsx", "csv" -> R.drawable.logbook_ic_xls
        "ppt", "pptx" -> R.drawable.logbook_ic_ppt
        else -> CommsHubAttachmentsUtils.getIconResForMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType))
    }
}
