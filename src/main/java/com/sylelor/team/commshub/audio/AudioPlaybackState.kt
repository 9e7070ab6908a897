/*
 * Immutable snapshot of clip playback; getEmpty yields the idle value with Uri.EMPTY, unknown
 * duration, position 0, paused.
 */
package com.sylelor.team.commshub.audio

import android.net.Uri

data class AudioPlaybackState(val uri: Uri, val audioDuration: Long?, val position: Long, val isPlaying: Boolean) {

    companion object {
        fun getEmpty() = AudioPlaybackState(Uri.EMPTY, null, 0, false)
    }
}
