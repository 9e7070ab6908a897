/*
 * Binds one album thumbnail row by passing the photos manager, the attachment, its status and the
 * click permission to the row's thumbnail view, and then setting the row's listener.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.separatedthumbnails

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.databinding.ListItemSeparatedThumbnailBinding
import com.sylelor.team.di.photos.PhotosManager

/**
 * Holds one album thumbnail; status is taken from the attachment itself so the image view's state
 * follows the current item.
 */
class SeparatedThumbnailViewHolder(private val binding: ListItemSeparatedThumbnailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        photosManager: PhotosManager,
        attachment: MediaAttachment,
        showControls: Boolean,
        messageStatusAllowClicks: Boolean,
        listener: ThumbnailCallback?,
    ) {
        binding.thumbnail.bind(
            photosManager,
            attachment,
            showControls,
            attachment.conversationAttachmentStatus,
            messageStatusAllowClicks
        )
        // Called on every bind, so a recycled row takes the current listener, or null, instead of
        // keeping the previous item's listener.
        binding.thumbnail.setThumbnailListener(listener, false)
    }

}
