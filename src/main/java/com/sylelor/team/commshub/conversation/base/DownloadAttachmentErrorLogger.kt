/*
 * Error callback for downloading an attachment; it only prints the stack trace.
 */
package com.sylelor.team.commshub.conversation.base

class DownloadAttachmentErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        p1.printStackTrace()
    }
}
