/*
 * Draws a voice-note row and turns taps and seek gestures into play and pause requests on an
 * AudioViewListener. Playback state arrives through playbackStateObserver and drives the icon, the
 * bar and the time. bindAudio must run first: it stores the attachment, picks the uri (local file
 * before remote href) and resets the row, and until then taps do nothing. States for any other uri
 * count as not playing, so only the row whose uri matches shows a pause icon. Positions go to the
 * listener as fractions from 0 to 1 of the bar.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.audio

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.sylelor.team.commshub.audio.AudioPlaybackState
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A voice note: play/pause button, position bar and time. An attachment not yet on the device is
 * downloaded on the first tap; otherwise a tap plays from the bar's position or pauses.
 */
class AudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface AudioViewListener {
        fun onAudioPause(audioUri: Uri)
        fun onAudioPlayAt(audioUri: Uri, progress: Double)
    }

    private val playButton = ImageView(context)
    private val seekBar = SeekBar(context)
    private val timeText = TextView(context)
    private var attachment: MediaAttachment? = null
    private var audioUri: Uri? = null
    private var isPlaying = false
    private var audioListener: AudioViewListener? = null
    private var downloadListener: ThumbnailCallback? = null

    /**
     * The duration is used only when it is positive. For example, position 15000 of duration 60000
     * with max 1000 sets progress 250; a zero or null duration leaves the bar where it was.
     */
    val playbackStateObserver: Observer<AudioPlaybackState> = Observer { state ->
        if (state.uri == audioUri) {
            isPlaying = state.isPlaying
            state.audioDuration?.takeIf { it > 0 }?.let {
                seekBar.progress = (state.position * seekBar.max / it).toInt()
            }
            timeText.text = formatTime(state.position)
        } else {
            // A state for another uri means this row is not the one playing, so it falls back to
            // the play icon.
            isPlaying = false
        }
        updatePlayIcon()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // A max of 1000 gives the bar a resolution of one thousandth of the track; both play
        // requests divide by this max.
        seekBar.max = 1000
        addView(playButton)
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(timeText)
        updatePlayIcon()
        playButton.setOnClickListener { onPlayClicked() }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(bar: SeekBar) {}
            // Only releasing the thumb sends a request, so drags do nothing until release;
            // progress 400 sends 0.4.
            override fun onStopTrackingTouch(bar: SeekBar) {
                audioUri?.let { audioListener?.onAudioPlayAt(it, bar.progress.toDouble() / bar.max) }
            }
        })
    }

    fun bindAudio(attachment: MediaAttachment, pointerEvents: Boolean) {
        this.attachment = attachment
        // A downloaded file wins over the remote href; with neither, audioUri stays null and
        // playback taps are ignored.
        audioUri = attachment.localFile?.let { Uri.fromFile(it) } ?: attachment.href?.let { Uri.parse(it) }
        isPlaying = false
        seekBar.progress = 0
        // Shows the full length before playback, e.g. 7000 ms reads 0:07; with no known length the
        // text is empty.
        timeText.text = attachment.extra?.length?.millis?.let { formatTime(it) } ?: ""
        // When pointerEvents is false both controls are disabled, so the row is visible but can't
        // be played or sought.
        playButton.isEnabled = pointerEvents
        seekBar.isEnabled = pointerEvents
        updatePlayIcon()
    }

    fun setAudioListener(listener: AudioViewListener?) {
        audioListener = listener
    }

    fun setDownloadClickListener(listener: ThumbnailCallback) {
        downloadListener = listener
    }

    private fun onPlayClicked() {
        val attachment = attachment ?: return
        // An attachment that is not on the device and can still download goes to the download
        // callback instead of starting playback.
        if (attachment.localFile == null && attachment.canDownload) {
            downloadListener?.onThumbnailClick(this, attachment, false)
            return
        }
        val uri = audioUri ?: return
        // isPlaying is set by the observer, so the button toggles against the last reported state,
        // not against its own previous tap.
        if (isPlaying) {
            audioListener?.onAudioPause(uri)
        } else {
            audioListener?.onAudioPlayAt(uri, seekBar.progress.toDouble() / seekBar.max)
        }
    }

    private fun updatePlayIcon() {
        playButton.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }

    /**
     * Minutes are not capped at 60: 3725000 ms is 3725 s and reads 62:05. Locale.US keeps the
     * digits ASCII.
     */
    private fun formatTime(millis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}
