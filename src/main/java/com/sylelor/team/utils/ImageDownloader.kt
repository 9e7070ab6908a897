/*
 * Hands image downloads to the system DownloadManager, which runs them and shows their
 * notifications outside the app.
 */
package com.sylelor.team.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

object ImageDownloader {
    /** Saves the image to the Pictures folder through the system download manager. */
    fun downloadImage(context: Context, imageUrl: String) {
        val uri = Uri.parse(imageUrl)
        // Named by the url's last path segment, else a timestamped name; enqueue only queues the
        // request, so this returns before the download runs.
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, uri.lastPathSegment ?: "image_${System.currentTimeMillis()}")
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
