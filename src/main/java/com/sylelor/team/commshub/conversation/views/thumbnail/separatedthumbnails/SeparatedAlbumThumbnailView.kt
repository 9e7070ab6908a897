/*
 * Shows an album's attachments as separate thumbnails in a non-scrolling RecyclerView backed by
 * SeparatedThumbnailsAdapter. bindAlbum configures the adapter with the photos manager, a
 * forwarding callback and the click permission, then submits the list. Clicks from the rows pass
 * through the forwarding callback to whatever listener setThumbnailListener stored last.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.separatedthumbnails

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.di.photos.PhotosManager

class SeparatedAlbumThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var thumbnailCallback: ThumbnailCallback? = null

    // Forwards clicks to whichever listener is currently set on this view
    private val defaultThumbnailCallback = object : ThumbnailCallback {

        override fun onThumbnailClick(view: View, attachment: MediaAttachment, isSeeMore: Boolean) {
            thumbnailCallback?.onThumbnailClick(view, attachment, isSeeMore)
        }
    }
    private val recyclerView: RecyclerView?
    private val adapter = SeparatedThumbnailsAdapter()

    init {
        View.inflate(context, R.layout.view_separated_album_thumbnail, this)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = adapter
    }

    fun bindAlbum(
        photosManager: PhotosManager,
        attachments: List<MediaAttachment>,
        showControls: Boolean,
        messageStatusAllowClicks: Boolean,
    ) {
        // Because the adapter holds the forwarding object rather than the listener itself,
        // setThumbnailListener may come before or after bindAlbum, and a null listener simply
        // drops clicks.
        adapter.configure(photosManager, defaultThumbnailCallback, messageStatusAllowClicks)
        adapter.submitList(attachments)
    }

    fun setThumbnailListener(listener: ThumbnailCallback?) {
        thumbnailCallback = listener
    }
}
