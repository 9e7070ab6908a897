package com.sylelor.team.di.commshub.db

import android.content.Context
import com.sylelor.team.utils.extensions.runOnAppExecutor
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Deletion of existing files runs on the app executor, while the in-memory map is cleared at once on the
 * calling thread.
 */
@Singleton
class CommsHubAttachmentsCache @Inject constructor(@ApplicationContext private val context: Context) {

    private val attachmentFiles = mutableMapOf<Long, File>()

    private fun attachmentsDir(): File {
        return context.getDir(ATTACHMENTS_DIR, Context.MODE_PRIVATE)
    }

    fun clearAllAttachments() {
        attachmentFiles.clear()
        val files = attachmentsDir().listFiles()
        // The directory listing is taken before the hop, so the background task deletes only files
        // that existed at clear time; failures are swallowed by runCatching.
        runOnAppExecutor {
            runCatching {
                files?.forEach { it.deleteRecursively() }
            }
        }
    }

    fun createAttachmentFile(attachmentId: Long): File {
        // createTempFile appends a unique suffix, so repeated calls for one id give distinct
        // files; nothing here records them in attachmentFiles.
        return File.createTempFile("$FILE_PREFIX$attachmentId", FILE_EXT, attachmentsDir())
    }

    /**
     * Returns null until setAttachmentFile has stored a file for this id.
     */
    fun getAttachmentFile(attachmentId: Long) = attachmentFiles[attachmentId]

    fun setAttachmentFile(attachmentId: Long, file: File) {
        attachmentFiles[attachmentId] = file
    }

    companion object {
        private const val ATTACHMENTS_DIR = "commshub_attachments"
        private const val FILE_PREFIX = "attachment_"
        private const val FILE_EXT = ".tmp"
    }
}
