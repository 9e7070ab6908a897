/*
 * Binds one row of the files list: the attachment and the click permission go to the row's
 * thumbnail view, which draws the file and decides whether it can be clicked.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.files

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.databinding.ListItemCommshubFileBinding

class CommshubFileViewHolder(private val binding: ListItemCommshubFileBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        attachment: MediaAttachment,
        messageStatusAllowClicks: Boolean,
        listener: ThumbnailCallback?,
    ) {
        binding.thumbnailView.bind(attachment, messageStatusAllowClicks)
        // Set on every bind, so a recycled row never keeps an earlier row's listener.
        binding.thumbnailView.setThumbnailListener(listener)
    }

}
