/*
 * Renders one video attachment as a thumbnail with a play icon, a corrupted-video overlay and an
 * upload progress view, and reports taps to thumbnailListener. bind drives all of this state. It
 * toggles the overlay, stores the attachment, sets clickability and dimming from the attachment
 * status, hands the attachment to the progress view and picks the image source. The click listener
 * reads the stored attachment and thumbnailListener at tap time, so the listener may be set before
 * or after bind, and taps before the first bind are ignored.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.conversation.views.thumbnail.UploadingProgressView
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.databinding.CommshubVideoThumbnailViewBinding

class VideoThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding =
        CommshubVideoThumbnailViewBinding.inflate(LayoutInflater.from(context), this, true)

    var thumbnailListener: ThumbnailCallback? = null

    private var progressView: UploadingProgressView? = null
    private var attachment: MediaAttachment? = null

    init {
        setOnClickListener(OnThumbnailClickListener())
        progressView = findViewById(R.id.thumbnail_attachment_progress)
    }

    /**
     * The overlay and the play icon are mutually exclusive, so a corrupted video never shows a
     * play icon.
     */
    private fun updateCorruptedState(isCorrupted: Boolean) {
        binding.corruptedVideoLayout.root.isVisible = isCorrupted
        binding.playIcon.isVisible = !isCorrupted
    }

    private fun updateClickable(
        status: ConversationAttachmentStatus,
        messageStatusAllowClicks: Boolean,
    ) {
        // Both conditions must hold. A READY attachment in a message that disallows clicks is
        // still dimmed to half opacity and is neither clickable nor focusable.
        val isClickable = status == ConversationAttachmentStatus.READY && messageStatusAllowClicks
        alpha = if (isClickable) 1.0f else 0.5f
        this.isClickable = isClickable
        isFocusable = isClickable
    }

    fun bind(attachment: MediaAttachment, messageStatusAllowClicks: Boolean = true) {
        val isCorrupted = attachment.conversationAttachmentStatus.isCorrupted()
        updateCorruptedState(isCorrupted)

        this.attachment = attachment
        updateClickable(attachment.conversationAttachmentStatus, messageStatusAllowClicks)

        binding.thumbnailImage.setImageResource(R.drawable.ic_placeholder_thumbnail)
        progressView?.setMediaAttachment(attachment)

        binding.thumbnailImage.apply {
            setImageResource(R.drawable.ic_placeholder_thumbnail)
            // A decoded bitmap wins over thumbnailHref, and when both are null the placeholder
            // stays.
            if (attachment.videoThumbnail != null) {
                setImageBitmap(attachment.videoThumbnail)
            } else {
                attachment.thumbnailHref?.let { imageUrl = it }
            }
        }
    }

    private inner class OnThumbnailClickListener : OnClickListener {
        override fun onClick(view: View) {
            // Copies the mutable properties into locals so the null checks can smart-cast them.
            val attachment = attachment
            val callback = thumbnailListener
            if (attachment != null && callback != null) {
                callback.onThumbnailClick(view, attachment, false)
            }
        }
    }
}
