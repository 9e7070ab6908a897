/*
 * Lays out a message's file attachments as a non-scrolling list of file rows backed by
 * CommshubFilesAdapter. setThumbnailListener stores the callback, and setFiles passes it and the
 * click permission to the adapter before submitting the list.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.files

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment

class FilesCollectionThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView?
    private val adapter = CommshubFilesAdapter()
    private var thumbnailCallback: ThumbnailCallback? = null

    init {
        View.inflate(context, R.layout.view_files_collection_thumbnail, this)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = adapter
    }

    fun setFiles(attachments: List<MediaAttachment>, messageStatusAllowClicks: Boolean) {
        // The listener is read here, so setThumbnailListener must be called before setFiles; a
        // listener set later reaches the rows only after the next setFiles.
        adapter.setListenerAndAllowClicks(thumbnailCallback, messageStatusAllowClicks)
        adapter.submitList(attachments)
    }

    fun setThumbnailListener(listener: ThumbnailCallback) {
        thumbnailCallback = listener
    }

}
