/*
 * Shows media files in a RecyclerView and uses a separate data-binding layout and view holder for
 * images and for videos, chosen by each item's fileRecord.type. DiffUtil treats two items as the
 * same row when their fileRecord ids match and redraws a row when the items are not equal. Image
 * holders get a click callback that also receives the NetworkImageView, while video holders get
 * only the item. Any item whose type is neither IMAGE nor VIDEO throws when its view type is asked
 * for.
 */
package com.sylelor.team.commshub.info.files

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.databinding.ListItemConversationMediaFilesImageBinding
import com.sylelor.team.databinding.ListItemConversationMediaFilesVideoBinding
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.uiutils.imageviewes.NetworkImageView

class ConversationMediaFilesAdapter(
    private val onImageFileClicked: (NetworkImageView, MessageFileItem) -> Unit,
    private val onVideoFileClicked: (MessageFileItem) -> Unit
) : ListAdapter<MessageFileItem, RecyclerView.ViewHolder>(object: DiffUtil.ItemCallback<MessageFileItem>() {

    /**
     * Items with the same id that are not equal are rebound in place instead of being shown as a
     * removal and an insertion.
     */
    override fun areContentsTheSame(oldItem: MessageFileItem, newItem: MessageFileItem) = (oldItem == newItem)
    override fun areItemsTheSame(oldItem: MessageFileItem, newItem: MessageFileItem) =
        (oldItem.fileRecord.id == newItem.fileRecord.id)

}) {

    companion object {
        /**
         * These values only need to differ from each other, and getItemViewType and
         * onCreateViewHolder must use the same pair.
         */
        private const val ITEM_VIEW_TYPE_IMAGE = 0
        private const val ITEM_VIEW_TYPE_VIDEO = 1
    }

    private fun createImageViewHolder(parent: ViewGroup): ConversationMediaFilesImageViewHolder {
        val binding = DataBindingUtil.inflate<ListItemConversationMediaFilesImageBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_conversation_media_files_image, parent, false)
        return ConversationMediaFilesImageViewHolder(binding, onImageFileClicked)
    }

    private fun createVideoViewHolder(parent: ViewGroup): ConversationMediaFilesVideoViewHolder {
        val binding = DataBindingUtil.inflate<ListItemConversationMediaFilesVideoBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_conversation_media_files_video, parent, false)
        return ConversationMediaFilesVideoViewHolder(binding, onVideoFileClicked)
    }

    // For example, an item of type VIDEO gives 1, so onCreateViewHolder builds a
    // ConversationMediaFilesVideoViewHolder.
    override fun getItemViewType(position: Int): Int {
        return with(getItem(position)) {
            when (this.fileRecord.type) {
                CommsHubMediaType.IMAGE -> ITEM_VIEW_TYPE_IMAGE
                CommsHubMediaType.VIDEO -> ITEM_VIEW_TYPE_VIDEO
                else -> throw IllegalArgumentException("cannot determine a viewType for ${fileRecord.type}")
            }
        }
    }

    // onCreateViewHolder creates only these two holder classes, so one of the two branches always
    // runs.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConversationMediaFilesImageViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is ConversationMediaFilesVideoViewHolder) {
            holder.bind(getItem(position))
        }
    }

    // A viewType other than the two constants throws instead of returning a holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_IMAGE -> createImageViewHolder(parent)
            ITEM_VIEW_TYPE_VIDEO -> createVideoViewHolder(parent)
            else -> throw IllegalArgumentException("cannot determine a viewType for $viewType")
        }
    }

}
