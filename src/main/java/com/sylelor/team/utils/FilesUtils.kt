package com.sylelor.team.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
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

    /** The type the provider reports for the Uri, else the one known for its extension. */
    @JvmStatic
    fun getMimeType(context: Context, uri: Uri): String? =
        context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(uri.path.orEmpty()).extension.lowercase())

    /** The display name the provider gives, else the last path segment (file Uris). */
    @JvmStatic
    fun queryFileName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment

    /** Cache folder for copies of picked files; created if absent. */
    @JvmStatic
    fun getFilesCacheDir(context: Context): File =
        File(context.cacheDir, "files").apply { mkdirs() }

    /** Copies the Uri's content into [getFilesCacheDir] under its name; returns the copy's path. */
    @JvmStatic
    fun copyToCache(context: Context, uri: Uri): String? {
        val name = queryFileName(context, uri)?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: return null
        val target = File(getFilesCacheDir(context), name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { input.copyTo(it) }
        } ?: return null
        return target.path
    }
}
