package com.sylelor.team.commshub.conversation.views.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.conversation.views.thumbnail.files.FilesCollectionThumbnailView
import com.sylelor.team.commshub.conversation.views.thumbnail.separatedthumbnails.SeparatedAlbumThumbnailView
import com.sylelor.team.commshub.conversation.views.thumbnail.video.VideosCollectionThumbnailView
import com.sylelor.team.commshub.models.MessageMedia
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.photos.PhotosManager

/**
 * A message's attachments: images as an album (at most [MAX_SHOWN_IMAGES], then "+N", whose tap
 * opens them all), then videos, then documents. Each part is shown only when the media holds that
 * kind.
 */
class ConversationMessageThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val albumView = SeparatedAlbumThumbnailView(context)
    private val moreView = TextView(context)
    private val videosView = VideosCollectionThumbnailView(context)
    private val filesView = FilesCollectionThumbnailView(context)
    private var listener: ThumbnailCallback? = null
    /** The last image shown when the album holds more: the "see more" entry. */
    private var moreImage: MediaAttachment? = null

    init {
        orientation = VERTICAL
        listOf(albumView, moreView, videosView, filesView).forEach {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        moreView.setOnClickListener { view -> moreImage?.let { listener?.onThumbnailClick(view, it, true) } }
    }

    /**
     * pointerEvents says whether the message's state lets its attachments be opened. expectSize
     * and hideViewsForProfanity are taken for the callers; a profane message shows its own
     * blocked view.
     */
    fun bind(
        photosManager: PhotosManager,
        messageMedia: MessageMedia,
        expectSize: Boolean,
        pointerEvents: Boolean,
        hideViewsForProfanity: Boolean,
    ) {
        albumView.visibility = if (messageMedia.images.isNotEmpty()) View.VISIBLE else View.GONE
        val shown = messageMedia.images.take(MAX_SHOWN_IMAGES)
        albumView.bindAlbum(photosManager, shown, false, pointerEvents)
        moreImage = shown.lastOrNull()?.takeIf { messageMedia.images.size > shown.size }
        moreView.text = "+${messageMedia.images.size - shown.size}"
        moreView.visibility = if (moreImage != null) View.VISIBLE else View.GONE
        moreView.isEnabled = pointerEvents
        videosView.visibility = if (messageMedia.videos.isNotEmpty()) View.VISIBLE else View.GONE
        videosView.bindAttachments(messageMedia.videos, pointerEvents)
        filesView.visibility = if (messageMedia.documents.isNotEmpty()) View.VISIBLE else View.GONE
        filesView.setFiles(messageMedia.documents, pointerEvents)
    }

    fun setThumbnailListener(listener: ThumbnailCallback) {
        this.listener = listener
        albumView.setThumbnailListener(listener)
        videosView.setThumbnailListener(listener)
        filesView.setThumbnailListener(listener)
    }

    companion object {
        const val MAX_SHOWN_IMAGES = 4
    }
}
