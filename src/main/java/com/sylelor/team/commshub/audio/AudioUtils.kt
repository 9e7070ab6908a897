/*
 * Holds stateless audio helpers: reading a clip's length from its metadata as a Joda Duration, and
 * building a MediaRecorder with the context-taking constructor where the platform offers it.
 */
package com.sylelor.team.commshub.audio

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import org.joda.time.Duration

object AudioUtils {

    fun extractDuration(context: Context, audioUri: Uri): Duration? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, audioUri)
            val durationRawValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // Duration metadata comes back as a millisecond string; a missing or non-numeric value
            // yields null rather than throwing.
            return durationRawValue?.toLongOrNull()?.let { Duration(it) }
        } finally {
            retriever.release()
        }
    }

    /**
     * Creates a new recorder that can be used to record local audio clip
     */
    fun createRecorder(context: Context): MediaRecorder {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }
    }
}
