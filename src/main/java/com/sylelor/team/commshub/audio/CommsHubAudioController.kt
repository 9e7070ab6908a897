/*
 * Plays one audio clip at a time through a single MediaPlayer and publishes its progress as
 * LiveData, tied to the hosting activity's lifecycle. play either resumes the current clip or
 * tears down the old player, reads the new clip's duration, then prepares and starts a fresh one.
 * Each start posts an AudioProgressHandler to the main looper, which pushes snapshots into
 * playbackState and reposts itself every 50 ms for as long as the player reports playing. The
 * handler reads the shared currentUri and duration fields, so those are set before playback starts
 * and cleared on stop or completion.
 */
package com.sylelor.team.commshub.audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brasario.BrasaRioManager
import com.sylelor.team.di.brasario.BrasaRioXEvent

class CommsHubAudioController(private val activity: AppCompatActivity) : DefaultLifecycleObserver {

    private inner class AudioProgressHandler(private val player: MediaPlayer, private val playbackState: MutableLiveData<AudioPlaybackState>) : Runnable {

        override fun run() {
            val currentPlayingUri = currentUri
            // Querying a released or errored player throws, so such failures count as not playing,
            // which ends the repost loop after this tick.
            val isPlaying = runCatching { player.isPlaying }.getOrNull() ?: false

            if (currentPlayingUri != null) {
                val currentPosition = runCatching { player.currentPosition }.getOrNull()?.toLong() ?: 0
                this.playbackState.value = AudioPlaybackState(currentPlayingUri, duration, currentPosition, isPlaying)
            } else {
                this.playbackState.value = AudioPlaybackState.getEmpty()
            }

            if (isPlaying) {
                // The loop ends the first tick the player is not playing, so after pause or
                // completion one final snapshot is published before it stops.
                Handler(Looper.getMainLooper()).postDelayed(this, 50)
            }
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    private var currentUri: Uri? = null
    /**
     * Clip length in milliseconds, or null when the metadata gave none.
     */
    private var duration: Long? = null

    private var progressHandler: AudioProgressHandler? = null
    val playbackState = MutableLiveData<AudioPlaybackState>()

    init {
        activity.lifecycle.addObserver(this)
    }

    private val context: Context
        get() = activity

    private fun updateDuration(audioUri: Uri) {
        val duration = AudioUtils.extractDuration(context, audioUri)
        this.duration = duration?.millis
    }

    private fun isCurrent(audioUri: Uri): Boolean {
        return this@CommsHubAudioController.currentUri != null && this@CommsHubAudioController.currentUri == audioUri
    }

    /**
     * This function is also responsible for cleaning the state of controller after playback completes.
     */
    fun attachCompletionListener(player: MediaPlayer) {
        player.setOnCompletionListener { onPlaybackCompleted(it) }
    }

    /**
     * Clearing currentUri here means a later play of the same uri reloads the clip from the start
     * instead of resuming it.
     */
    private fun onPlaybackCompleted(player: MediaPlayer) {
        clearProgressHandler()
        currentUri = null
    }

    fun clearCompletionListener(player: MediaPlayer) {
        player.setOnCompletionListener(null)
    }

    fun startProgressUpdates() {
        val player = mediaPlayer ?: return
        // At most one loop is posted while progressHandler is set; clearProgressHandler nulls the
        // field so the next start posts a new handler.
        if (progressHandler == null) {
            val handler = AudioProgressHandler(player, playbackState)
            Handler(Looper.getMainLooper()).post(handler)
            progressHandler = handler
        }
    }

    fun clearProgressHandler() {
        progressHandler = null
    }

    fun play(audioUri: Uri, progress: Double = 0.0): Boolean {

        BrasaRioManager.manager.trackEvent(BrasaRioXEvent.PLAY_VOICE_NOTE)

        // Same clip with a live player: resume from the paused position rather than reloading.
        if (isCurrent(audioUri) && mediaPlayer != null) {
            try {
                mediaPlayer?.start()
                startProgressUpdates()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        // The old player loses its completion listener before stop and release, so a late
        // completion from it cannot clear currentUri for the new clip.
        mediaPlayer?.let {
            try {
                clearCompletionListener(it)
                clearProgressHandler()
                it.stop()
                it.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mediaPlayer = MediaPlayer()
        mediaPlayer?.let {
            attachCompletionListener(it)
            try {
                // Duration is read through a separate MediaMetadataRetriever before currentUri is
                // set; if that throws, currentUri is cleared and false is returned.
                updateDuration(audioUri)
                currentUri = audioUri
                it.setDataSource(context, audioUri)
                it.prepare()
                it.start()
                startProgressUpdates()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                currentUri = null
            }
        }
        return false
    }

    fun stop(audioUri: Uri) {
        clearProgressHandler()
        currentUri = null
        duration = null
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // duration was nulled above, so this snapshot matches AudioPlaybackState.getEmpty().
        playbackState.value = AudioPlaybackState(Uri.EMPTY, duration, 0, false)
    }

    fun pause(audioUri: Uri) {
        if (isCurrent(audioUri)) {
            clearProgressHandler()
            try {
                mediaPlayer?.pause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
        // Always stops and releases any remaining player; the observer is removed first so no further callbacks
        // reach this controller.
        stop(currentUri ?: Uri.EMPTY)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Acts only while a clip is current; after completion currentUri is null and the player is
        // left for onDestroy to release.
        currentUri?.let { stop(it) }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Pausing keeps the player, so a later play of the same uri resumes from where it stopped.
        currentUri?.let { pause(it) }
    }
}
