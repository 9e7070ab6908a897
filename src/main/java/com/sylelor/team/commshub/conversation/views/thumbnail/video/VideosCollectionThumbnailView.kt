/*
 * Hosts a RecyclerView of video thumbnails inflated from its layout and feeds it through a
 * VideoThumbnailsAdapter. A caller sets the listener and then calls bindAttachments, which pushes
 * the listener and click permission into the adapter before submitting the list for diffing.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment

class VideosCollectionThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var recyclerView: RecyclerView? = null
    private val adapter = VideoThumbnailsAdapter()
    private var thumbnailListener: ThumbnailCallback? = null

    init {
        View.inflate(context, R.layout.commshub_thumbnail_view, this)
        recyclerView = findViewById(R.id.thumbnail_rv)
        // Turns off nested scrolling so the list does not scroll cooperatively with a scrolling
        // parent.
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = adapter
    }

    /**
     * The listener held here is passed on at every bind, so setThumbnailListener must be called
     * before bindAttachments for rows to get it.
     */
    fun bindAttachments(attachments: List<MediaAttachment>, messageStatusAllowClicks: Boolean) {
        // The config is set before submitList so that rows bound from the new list use it.
        adapter.setClickConfig(thumbnailListener, messageStatusAllowClicks)
        adapter.submitList(attachments)
    }

    fun setThumbnailListener(listener: ThumbnailCallback) {
        thumbnailListener = listener
    }
}
