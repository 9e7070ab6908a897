/*
 * Shows one video from a path or url passed as an extra. getVideoPreviewIntent packs the path and
 * a local-file flag; onCreate turns them into a Uri and hands it to the video view, which starts
 * playing only once its prepared listener fires. onPause pauses it.
 */
package com.sylelor.team.uiutils.attachments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.devbrackets.android.exomedia.listener.OnPreparedListener
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityVideoPreviewBinding
import java.io.File

/**
 * Plays one video full screen; playback starts once prepared and the close button finishes.
 */
class VideoPreviewActivity : AppCompatActivity() {

    /**
     * Set in onCreate before anything else touches it, so onPause can rely on it being
     * initialised.
     */
    private lateinit var binding: ActivityVideoPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview)
        binding.imageButton.setOnClickListener { finish() }
        // Without a path there is nothing to play, so the activity closes before touching the
        // video view.
        val path = intent.getStringExtra(EXTRA_PATH) ?: run {
            finish()
            return
        }
        // A local file path needs a file uri; anything else is read as a url.
        val uri = if (intent.getBooleanExtra(EXTRA_IS_LOCAL_FILE, false)) Uri.fromFile(File(path)) else Uri.parse(path)
        // Registered before setMedia, so it is in place when preparation of that media finishes.
        binding.videoView.setOnPreparedListener(object : OnPreparedListener {
            override fun onPrepared() {
                binding.videoView.start()
            }
        })
        binding.videoView.setMedia(uri)
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    companion object {
        private const val EXTRA_PATH = "EXTRA_PATH"
        private const val EXTRA_IS_LOCAL_FILE = "EXTRA_IS_LOCAL_FILE"

        fun getVideoPreviewIntent(context: Context, path: String, isLocalFile: Boolean): Intent =
            Intent(context, VideoPreviewActivity::class.java)
                .putExtra(EXTRA_PATH, path)
                .putExtra(EXTRA_IS_LOCAL_FILE, isLocalFile)
    }
}
