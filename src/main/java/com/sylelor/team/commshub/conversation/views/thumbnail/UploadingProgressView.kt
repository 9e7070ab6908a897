/*
 * Shows a centered, indeterminate spinner over an attachment while its status is SENDING or
 * UPLOADED_TO_S3, and hides it for every other status. The view starts hidden, and each
 * setMediaAttachment call sets visibility from that attachment's status alone.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.MediaAttachment

/**
 * Spinner over an attachment that is still being uploaded or processed; hidden otherwise.
 */
class UploadingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // WRAP_CONTENT with CENTER gravity keeps the spinner at its natural size in the middle of
        // the frame.
        addView(ProgressBar(context).apply { isIndeterminate = true }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        visibility = GONE
    }

    fun setMediaAttachment(attachment: MediaAttachment) {
        val status = attachment.conversationAttachmentStatus
        visibility = if (status == ConversationAttachmentStatus.SENDING || status == ConversationAttachmentStatus.UPLOADED_TO_S3) VISIBLE else GONE
    }
}
