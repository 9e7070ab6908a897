/*
 * Recycler row holder that forwards each attachment, its click permission and the callback to the
 * VideoThumbnailView in the row layout. The callback is overwritten on every bind, so a null
 * listener clears the one a recycled row had before.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.video

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.databinding.ListItemVideoThumbnailBinding

class VideoThumbnailViewHolder(private val binding: ListItemVideoThumbnailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        attachment: MediaAttachment,
        listener: ThumbnailCallback?,
        messageStatusAllowClicks: Boolean,
    ) {
        binding.thumbnailView.bind(attachment, messageStatusAllowClicks)
        binding.thumbnailView.thumbnailListener = listener
    }
}
