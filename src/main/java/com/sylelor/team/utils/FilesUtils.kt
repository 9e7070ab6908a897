package com.sylelor.team.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.sylelor.team.utils.uri.ContentURIUtils
import java.io.File

object FilesUtils {
    @JvmStatic
    fun getFileExtension(file: File): String = file.extension

    /** The MIME type known for the file's extension, or null. */
    @JvmStatic
    fun getMimeType(file: File): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())

    @JvmStatic
    fun getPath(context: Context, uri: Uri): String = ContentURIUtils.getRealPath(context, uri)
}
