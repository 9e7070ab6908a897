/*
 * Success callback for an attachment download; it only casts the result to File, which throws for
 * any other type.
 */
package com.sylelor.team.commshub.conversation.base

import java.io.File

class DownloadAttachmentSuccessIgnorer : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onNext(p1)
    }

    private fun onNext(p1: Any?) {
        val savedFile = p1 as File
    }
}
