/*
 * Supplies album attachments to a RecyclerView of SeparatedThumbnailViewHolder rows. configure
 * must run before rows are bound: it stores the photos manager, listener and click permission that
 * every onBindViewHolder call reads. submitList then lets DiffUtil decide which rows to create,
 * move or rebind.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.separatedthumbnails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.databinding.ListItemSeparatedThumbnailBinding
import com.sylelor.team.di.photos.PhotosManager

class SeparatedThumbnailsAdapter : ListAdapter<MediaAttachment, SeparatedThumbnailViewHolder>(
    object : DiffUtil.ItemCallback<MediaAttachment>() {

        /**
         * Only these six fields are compared, so a change in any other field of the attachment
         * does not rebind the row, while a change in status or transfer state does.
         */
        override fun areContentsTheSame(oldItem: MediaAttachment, newItem: MediaAttachment): Boolean =
            oldItem.href == newItem.href &&
                    oldItem.localFile == newItem.localFile &&
                    oldItem.type == newItem.type &&
                    oldItem.conversationAttachmentStatus == newItem.conversationAttachmentStatus &&
                    oldItem.transferState == newItem.transferState &&
                    oldItem.id == newItem.id

        /**
         * A match on either uuid or id is enough for two attachments to count as the same row.
         */
        override fun areItemsTheSame(oldItem: MediaAttachment, newItem: MediaAttachment): Boolean =
            oldItem.uuid == newItem.uuid || oldItem.id == newItem.id

    }) {

    private var photosManager: PhotosManager? = null
    private var listener: ThumbnailCallback? = null
    private var messageStatusAllowClicks: Boolean? = null

    fun configure(
        photosManager: PhotosManager,
        listener: ThumbnailCallback,
        messageStatusAllowClicks: Boolean
    ) {
        this.photosManager = photosManager
        this.listener = listener
        this.messageStatusAllowClicks = messageStatusAllowClicks
    }

    override fun onBindViewHolder(holder: SeparatedThumbnailViewHolder, position: Int) {
        // Without a photos manager, that is before configure has run, the holder is left unbound
        // and keeps whatever a recycled view last showed.
        photosManager?.let {
            // Controls are always off here, and a missing click permission counts as false.
            holder.bind(
                it,
                getItem(position),
                false,
                messageStatusAllowClicks ?: false,
                listener
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeparatedThumbnailViewHolder {
        val binding: ListItemSeparatedThumbnailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_separated_thumbnail,
            parent,
            false
        )
        return SeparatedThumbnailViewHolder(binding)
    }
}
