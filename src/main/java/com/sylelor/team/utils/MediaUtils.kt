/*
 * Opens a path in an outside viewer app, logging instead of throwing when no app can handle it.
 */
package com.sylelor.team.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

object MediaUtils {
    /** Opens a URL, content uri or local file path in an app that can show it. */
    fun openFile(context: Context, path: String?) {
        if (path.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (path.contains("://")) {
            intent.data = Uri.parse(path)
        } else {
            val file = File(path)
            intent.setDataAndType(Uri.fromFile(file), FilesUtils.getMimeType(file) ?: "*/*")
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SylelorLog.logError(e.message, e)
        }
    }
}
