/*
 * Fetches a message's media attachment as a local file and records that file on the message in the
 * messages cache. The attachment is first marked DOWNLOADING. Then the file cached for
 * attachmentId is reused, or a new file is created and filled by a blocking download. The Int
 * argument is ignored.
 */
package com.sylelor.team.di.commshub

import com.sylelor.team.commshub.models.AttachmentTransferState
import com.sylelor.team.commshub.models.ConversationMessage
import com.sylelor.team.commshub.models.MediaAttachment
import java.io.File
import kotlin.jvm.internal.Lambda

internal class DownloadAttachmentFileFetcher(
    private val attachment: MediaAttachment,
    private val impl: CommsHubManagerImpl,
    private val message: ConversationMessage,
    private val attachmentId: Long
) : Lambda<File>(1), Function1<Int, File> {

    override operator fun invoke(it: Int): File {
        // With no href this throws IllegalStateException before any cache is touched.
        val href = checkNotNull(attachment.href)
        impl.commsHubMessagesCache.updateAttachmentState(
            message.parentThreadId,
            message.messageId,
            attachment.id,
            AttachmentTransferState.DOWNLOADING
        )
        var file = impl.attachmentsCache.getAttachmentFile(attachmentId)
        if (file == null) {
            file = impl.attachmentsCache.createAttachmentFile(attachmentId)
            try {
                impl.filesUploader.downloadFile(href, file).blockingAwait()
            } catch (e: Exception) {
                // Removes the partly written file before rethrowing, and the attachments cache is
                // set only after a complete download.
                file.delete()
                throw e
            }
            impl.attachmentsCache.setAttachmentFile(attachmentId, file)
        }
        impl.commsHubMessagesCache.setAttachmentFile(
            message.parentThreadId,
            message.messageId,
            attachment.id,
            file
        )
        return file
    }
}
