/*
 * List adapter that diffs MediaAttachment lists and binds each one into a
 * VideoThumbnailViewHolder, applying one shared click configuration to every row.
 */
package com.sylelor.team.commshub.conversation.views.thumbnail.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.callbacks.ThumbnailCallback
import com.sylelor.team.commshub.models.MediaAttachment
import com.sylelor.team.databinding.ListItemVideoThumbnailBinding

class VideoThumbnailsAdapter :
    ListAdapter<MediaAttachment, VideoThumbnailViewHolder>(object : DiffUtil.ItemCallback<MediaAttachment>() {
        override fun areContentsTheSame(oldItem: MediaAttachment, newItem: MediaAttachment) = oldItem == newItem
        /**
         * Rows count as the same item when either uuid or id matches, so an attachment that gains
         * one of the two keys keeps its row. Content changes are then detected through equals.
         */
        override fun areItemsTheSame(oldItem: MediaAttachment, newItem: MediaAttachment) =
            oldItem.uuid == newItem.uuid || oldItem.id == newItem.id
    }) {
    private var thumbnailListener: ThumbnailCallback? = null
    // Stays null until setClickConfig runs, and onBindViewHolder treats null as false, so rows
    // bound earlier are dimmed and not clickable.
    private var allowClicks: Boolean? = null

    fun setClickConfig(
        thumbnailListener: ThumbnailCallback?,
        messageStatusAllowClicks: Boolean,
    ) {
        // No notify call follows, so a new config reaches only rows bound after this.
        this.thumbnailListener = thumbnailListener
        this.allowClicks = messageStatusAllowClicks
    }

    override fun onBindViewHolder(holder: VideoThumbnailViewHolder, position: Int) {
        val attachment = getItem(position)
        holder.bind(attachment, thumbnailListener, allowClicks ?: false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoThumbnailViewHolder {
        val binding: ListItemVideoThumbnailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_video_thumbnail,
            parent,
            false
        )
        return VideoThumbnailViewHolder(binding)
    }
}
