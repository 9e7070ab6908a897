/*
 * Shows one file attachment as a name, a type icon and an upload progress view, and passes clicks
 * to a ThumbnailCallback. bind fills the views and sets clickability from the attachment status
 * and the message-level permission. setThumbnailListener stores the callback, which the click
 * listener reads only at click time, so bind and setThumbnailListener may be called in either
 * order.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.files

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.conversation.views.thumbnail.UploadingProgressView
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.commshub.utils.CommsHubAttachmentsUtils
import com.sylelor.team.commshub.utils.FilesUtils

class FileThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var attachment: MediaAttachment? = null
    private var thumbnailCallback: ThumbnailCallback? = null
    private val titleView: TextView
    private val iconView: ImageView
    private var progressView: UploadingProgressView? = null

    init {
        View.inflate(context, R.layout.view_file_thumbnail, this)
        titleView = findViewById(R.id.file_name)
        iconView = findViewById(R.id.file_icon)
        // progress_view is looked up as nullable, and bind skips it when the layout has none.
        progressView = findViewById(R.id.progress_view)
        // The listener is attached once; clicks reach the callback only while the view is
        // clickable and both an attachment and a callback are set.
        setOnClickListener(OnThumbnailClickListener())
    }

    /**
     * Both conditions must hold: a ready attachment in a message that does not allow clicks is
     * still drawn at half alpha and made unclickable, so taps do not reach the click listener.
     */
    private fun updateClickState(
        status: ConversationAttachmentStatus,
        messageStatusAllowClicks: Boolean
    ) {
        if (status.isReady() && messageStatusAllowClicks) {
            alpha = 1f
            isClickable = true
            isFocusable = true
        } else {
            alpha = .5f
            isClickable = false
            isFocusable = false
        }
    }

    fun bind(
        attachment: MediaAttachment,
        messageStatusAllowClicks: Boolean = true
    ) {
        this.attachment = attachment
        titleView.text = attachment.fileName
        updateClickState(attachment.conversationAttachmentStatus, messageStatusAllowClicks)
        progressView?.setMediaAttachment(attachment)
        // The icon comes from the MIME type guessed from the file name, not from a stored type.
        iconView.setImageResource(
            CommsHubAttachmentsUtils.getIconResForMimeType(FilesUtils.getMimeType(attachment.fileName))
        )
    }

    fun setThumbnailListener(listener: ThumbnailCallback?) {
        thumbnailCallback = listener
    }

    private inner class OnThumbnailClickListener : OnClickListener {

        override fun onClick(v: View) {
            // Reading the mutable properties into locals once lets the null checks smart-cast them
            // and makes the call use the same values that were checked.
            val attachment = attachment
            val callback = thumbnailCallback
            if (attachment != null && callback != null) {
                callback.onThumbnailClick(v, attachment, false)
            }
        }

    }
}
