package com.sylelor.team.utils.uri

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object ContentURIUtils {
    /**
     * The file system path behind the uri; when there is none, the uri string itself is returned.
     */
    fun getRealPath(context: Context, uri: Uri): String = when (uri.scheme) {
        "file" -> uri.path
        "content" -> queryDataColumn(context, uri)
        else -> null
    } ?: uri.toString()

    private fun queryDataColumn(context: Context, uri: Uri): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
}
