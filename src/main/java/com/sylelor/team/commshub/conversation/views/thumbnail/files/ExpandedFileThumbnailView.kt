/*
 * Shows a file-type icon for one attachment inside a FrameLayout and reports taps on it to a
 * listener. The binding is inflated and attached to this view when it is constructed, and the init
 * block puts the click handler on the binding root. setMediaAttachment and setThumbnailListener
 * store the state that the handler reads later, so a tap does nothing until both have been set.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.files

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.commshub.utils.FilesUtils
import com.sylelor.team.databinding.CommshubExpandedFileThumbnailViewBinding

/**
 * Shows a file-type icon for one MediaAttachment and forwards taps on it to a ThumbnailCallback.
 */
class ExpandedFileThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommshubExpandedFileThumbnailViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var thumbnailListener: ThumbnailCallback? = null
    private var attachment: MediaAttachment? = null

    fun setMediaAttachment(attachment: MediaAttachment) {
        this.attachment = attachment
        // The icon comes from the file type, which is worked out from the attachment's file name.
        binding.thumbnail.setImageResource(FilesUtils.getFileIconRes(FilesUtils.getFileType(attachment.fileName)))
    }

    fun setThumbnailListener(listener: ThumbnailCallback?) {
        thumbnailListener = listener
    }

    private inner class OnThumbnailClickListener : OnClickListener {
        override fun onClick(v: View) {
            // Both properties are copied into locals so the null checks can smart-cast these
            // mutable fields.
            val attachment = attachment
            val listener = thumbnailListener
            if (attachment != null && listener != null) {
                listener.onThumbnailClick(v, attachment, false)
            }
        }
    }

    init {
        binding.root.setOnClickListener(OnThumbnailClickListener())
    }
}
