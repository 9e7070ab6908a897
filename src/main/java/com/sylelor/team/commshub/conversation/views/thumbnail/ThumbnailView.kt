/*
 * Holds the bound PhotosManager and attachment, so setListener can reload the image later. The
 * click listener and isMore flag are kept apart from binding. bind sets progress visibility,
 * clickability and dimming, then loads the image; setThumbnailListener only changes where clicks
 * go.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.ConversationAttachmentStatus
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.photos.PhotosManager

/**
 * One image attachment: the picture (local file first, else its link) with upload progress on
 * top; clickable only when the attachment is ready and the message allows clicks.
 */
class ThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val progressView = UploadingProgressView(context)
    private var photosManager: PhotosManager? = null
    private var attachment: MediaAttachment? = null
    private var listener: ThumbnailCallback? = null
    private var isMore = false

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // setOnClickListener makes the view clickable, so the isClickable value set in bind
        // decides whether taps arrive.
        setOnClickListener { view ->
            val attachment = attachment
            val listener = listener
            if (attachment != null && listener != null) listener.onThumbnailClick(view, attachment, isMore)
        }
    }

    fun bind(
        photosManager: PhotosManager,
        attachment: MediaAttachment,
        showControls: Boolean = false,
        status: ConversationAttachmentStatus = attachment.conversationAttachmentStatus,
        allowClicks: Boolean = true,
    ) {
        this.photosManager = photosManager
        this.attachment = attachment
        progressView.visibility = if (showControls) View.VISIBLE else View.GONE
        progressView.setMediaAttachment(attachment)
        // For example, a ready attachment in a message that disallows clicks is not clickable and
        // is drawn at half opacity.
        val clickable = status.isReady() && allowClicks
        isClickable = clickable
        alpha = if (clickable) 1f else .5f
        loadImage()
    }

    private fun loadImage() {
        // Before bind there is nothing to load, so this returns without loading.
        val manager = photosManager ?: return
        val attachment = attachment ?: return
        val local = attachment.localFile
        // A local file takes priority over any link. Otherwise the thumbnail link is tried before
        // the full link.
        if (local != null) {
            manager.loadFile(local, imageView, R.drawable.ic_placeholder_thumbnail, R.drawable.ic_placeholder_thumbnail)
        } else {
            manager.loadUrl(attachment.thumbnailHref ?: attachment.href ?: "", imageView, R.drawable.ic_placeholder_thumbnail)
        }
    }

    fun setThumbnailListener(listener: ThumbnailCallback?, isMore: Boolean) {
        this.listener = listener
        this.isMore = isMore
    }

    /** Sets the click listener; with loadImmediately the bound image is loaded again now. */
    fun setListener(callback: ThumbnailCallback?, loadImmediately: Boolean) {
        // This resets isMore to false, so a view marked as "more" through setThumbnailListener
        // loses that flag.
        setThumbnailListener(callback, false)
        if (loadImmediately) loadImage()
    }
}
