package com.sylelor.team.commshub.audio

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import com.sylelor.team.commshub.utils.FilesUtils
import com.sylelor.team.utils.extensions.runOnAppExecutor
import java.io.File

class CommsHubAudioRecorder(private val context: Context) {

    private var recorder: MediaRecorder? = null
    private var outputPath: String? = null

    private fun generateFileName(): String {
        // Named by current epoch milliseconds, for example 1700000000000.mp3; two starts in the
        // same millisecond would share a file.
        return System.currentTimeMillis().toString() + ".mp3"
    }

    private fun buildOutputPath(): String {
        val fileName = generateFileName()
        return FilesUtils.getStorageDir(context).absoluteFile.toString() + "/" + fileName
    }

    /**
     * Prepares the recorder and starts recording
     */
    fun start(): Int {
        // Each start writes to a new file, so a previous recording's path is replaced.
        outputPath = buildOutputPath()

        recorder = AudioUtils.createRecorder(context)

        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        // Setters must follow this order: source, format, encoder, output file, then prepare.
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        recorder?.setOutputFile(outputPath)
        return try {
            recorder?.prepare()
            recorder?.start()
            // Returns 1 on success and -1 if prepare or start fails; the failed recorder is
            // released here.
            return 1
        } catch (e: Exception) {
            e.printStackTrace()
            recorder?.release()
            recorder = null
            -1
        }
    }

    /**
     * Discards the recorded audio message and deletes the corresponding file
     */
    fun stopAndDiscard() {
        val path = outputPath
        stop(null)
        path?.let { Uri.fromFile(File(it)) }?.let { recordUri ->
            runOnAppExecutor {
                recordUri.path?.let {
                    val file = File(it)
                    runCatching {
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops recording of the audio clip, once it's stopped the recorder can simply be restarted again, there's no need to re-initialize.
     */
    fun stop(onRecordReady: ((Uri) -> Unit)?) {
        try {
            // stop throws if recording never started or captured no data; the callback is then
            // skipped, but fields are still reset below.
            recorder?.stop()
            // invoke callback
            outputPath?.let { path ->
                onRecordReady?.invoke(Uri.fromFile(File(path)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared after every stop so a later start builds a new recorder and output path.
        recorder?.release()
        recorder = null
        outputPath = null
    }
}
