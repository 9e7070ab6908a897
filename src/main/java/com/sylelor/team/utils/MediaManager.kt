package com.sylelor.team.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

object MediaManager {
    /** A new MediaStore image entry for the camera to write into; null if it can't be made. */
    @JvmStatic
    fun createImageUri(context: Context): Uri? = context.contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }
    )

    /** A chooser for a gallery image, offering the camera (writing to outputUri) beside it. */
    @JvmStatic
    fun createMediaPickerIntent(context: Context, outputUri: Uri?): Intent {
        val chooser = Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null)
        if (outputUri != null) {
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(camera))
        }
        return chooser
    }
}
