/*
 * Stores outgoing files and bitmaps in a cache subdirectory under unique time-based names and
 * gives callers that name as the record key. Writes run inside Single.create or Single.using, so
 * nothing is copied until the Single is subscribed. fileFor turns a name back into a File, and
 * deleteFile removes one. An unauthorized auth status removes all of them. newTimestampFile is
 * synchronized, so concurrent saves through this singleton get distinct names.
 */
package com.sylelor.team.di.cache

import android.content.Context
import android.graphics.Bitmap
import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.di.auth.AuthStatus
import com.sylelor.team.di.auth.AuthStatusListener
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class FilesCacheManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    authManager: AuthManager
) : FilesCacheManager, AuthStatusListener {

    /**
     * Initialized before the init block below, so the directory exists before the auth listener is
     * registered.
     */
    private val outgoingDir: File = ensureOutgoingDir()

    init {
        authManager.addAuthStatusListener(this)
    }

    /**
     * Last name handed out, shared by every save and only changed under the lock of
     * newTimestampFile.
     */
    private var lastTimestamp = 0L

    // Records are named after the current time in milliseconds, moved forward when needed so no two
    // names repeat.
    @Synchronized
    private fun newTimestampFile(): File {
        // If two saves run within the same millisecond 1000, the first gets 1000 and the second
        // 1001; if the clock moves back, names still continue from lastTimestamp + 1.
        val timestamp = maxOf(System.currentTimeMillis(), lastTimestamp + 1)
        lastTimestamp = timestamp
        return fileFor(timestamp.toString())
    }

    private fun ensureOutgoingDir(): File {
        val dir = File(context.cacheDir, "outgoing_files")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Only on the implementation; interface callers reach it through saveFile.
     */
    fun saveStream(inputStream: InputStream): Single<String> = Single.create { writeStream(inputStream, it) }

    private fun writeStream(inputStream: InputStream, emitter: SingleEmitter<String>) {
        // A failure to pick a destination is sent to the emitter instead of being thrown.
        val destination = try {
            newTimestampFile()
        } catch (exception: IOException) {
            emitter.onError(exception)
            return
        }
        try {
            // use closes both streams even if copyTo fails, so the input stream is closed here
            // whoever opened it.
            inputStream.use { input ->
                destination.outputStream().use { output -> input.copyTo(output) }
            }
            // Only the bare name is emitted; fileFor rebuilds the full path from it.
            emitter.onSuccess(destination.name)
        } catch (e: IOException) {
            emitter.onError(e)
        }
    }

    /**
     * writeStream already closes the stream through use, so this cleanup is a second close.
     */
    override fun saveFile(file: File): Single<String> {
        // The source stream is closed quietly once the copy is done.
        return Single.using(
            { file.inputStream() },
            { saveStream(it) },
            { try { it.close() } catch (ignored: IOException) {} }
        )
    }

    /**
     * Does not check existence; for example "1001" maps to cacheDir/outgoing_files/1001.
     */
    override fun fileFor(recordName: String): File = File(outgoingDir, recordName)

    override fun deleteFile(recordName: String) {
        val file = fileFor(recordName)
        // A name with no file is a no-op.
        if (file.exists()) {
            file.delete()
        }
    }

    override fun saveBitmap(bitmap: Bitmap): Single<String> = Single.create { writeBitmap(bitmap, it) }

    private fun writeBitmap(bitmap: Bitmap, emitter: SingleEmitter<String>) {
        try {
            val destination = newTimestampFile()
            // Always PNG; the format is lossless, so the quality value 100 has no effect on the
            // output.
            destination.outputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            emitter.onSuccess(destination.name)
        } catch (e: IOException) {
            emitter.onError(e)
        }
    }

    fun clearOutgoing() {
        // listFiles returns null when the directory is missing or unreadable, which makes this a
        // no-op.
        outgoingDir.listFiles()?.forEach { it.delete() }
    }

    override fun onAuthStatusChanged(status: AuthStatus) {
        // Every other status leaves the files in place.
        if (status is AuthStatus.UnAuthorized) {
            clearOutgoing()
        }
    }

    companion object
}
