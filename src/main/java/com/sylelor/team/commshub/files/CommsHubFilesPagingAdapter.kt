/*
 * A paging adapter that shows message files in three row layouts: images, videos, and a document
 * layout that audio files share. getItemViewType picks the layout from the item's fileRecord type.
 * onCreateViewHolder then builds the matching holder with its click callbacks, and
 * onBindViewHolder passes the item and the name display mode to it. Rows are matched across pages
 * by fileRecord id and redrawn when the old and new items are no longer equal.
 */
package com.sylelor.team.commshub.files

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.files.model.MessageFileItem
import com.sylelor.team.databinding.ListItemDocumentFileBinding
import com.sylelor.team.databinding.ListItemImageFileBinding
import com.sylelor.team.databinding.ListItemVideoFileBinding
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.uiutils.imageviewes.NetworkImageView

/**
 * Each holder type gets its own click callback plus the shared onActionClicked, and the image
 * callback's signature also carries a NetworkImageView.
 */
class CommsHubFilesPagingAdapter(
    private val displayMode: EmployeeSideNameDisplayMode,
    private val onImageClicked: (NetworkImageView, MessageFileItem) -> Unit,
    private val onDocumentClicked: (file: MessageFileItem) -> Unit,
    private val onVideoClicked: (file: MessageFileItem) -> Unit,
    private val onActionClicked: (file: MessageFileItem) -> Unit
) :
    PagingDataAdapter<MessageFileItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<MessageFileItem>() {
            override fun areItemsTheSame(
                oldItem: MessageFileItem,
                newItem: MessageFileItem
            ): Boolean {
                // Identity uses only the file record id, so a changed record with the same id
                // updates its row in place instead of being treated as a new item.
                return oldItem.fileRecord.id == newItem.fileRecord.id
            }

            override fun areContentsTheSame(
                oldItem: MessageFileItem,
                newItem: MessageFileItem
            ): Boolean {
                return oldItem == newItem
            }
        }) {

    private fun createDocumentViewHolder(parent: ViewGroup): DocumentFileViewHolder {
        val binding =
            ListItemDocumentFileBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return DocumentFileViewHolder(binding, onDocumentClicked, onActionClicked)
    }

    private fun createImageViewHolder(parent: ViewGroup): ImageFileViewHolder {
        val binding =
            ListItemImageFileBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return ImageFileViewHolder(binding, onImageClicked, onActionClicked)
    }

    private fun createVideoViewHolder(parent: ViewGroup): VideoFileViewHolder {
        val binding =
            ListItemVideoFileBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return VideoFileViewHolder(binding, onVideoClicked, onActionClicked)
    }

    // A null item, such as a position that has not loaded yet, gives a null type and falls into
    // the else branch, so it throws just like any unhandled media type.
    override fun getItemViewType(position: Int): Int = when (val type = getItem(position)?.fileRecord?.type) {
        CommsHubMediaType.IMAGE -> VIEW_TYPE_IMAGE
        CommsHubMediaType.VIDEO -> VIEW_TYPE_VIDEO
        CommsHubMediaType.AUDIO, CommsHubMediaType.DOCUMENT -> VIEW_TYPE_DOCUMENT
        else -> throw IllegalArgumentException("Cannot find viewType for type: $type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder unbound for this position.
        val item = getItem(position) ?: return
        when (holder) {
            is ImageFileViewHolder -> holder.bind(item, displayMode)
            is VideoFileViewHolder -> holder.bind(item, displayMode)
            is DocumentFileViewHolder -> holder.bind(item, displayMode)
        }
    }

    // Each constant must match the value that getItemViewType returns for its media type, and any
    // other value throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_IMAGE -> createImageViewHolder(parent)
            VIEW_TYPE_VIDEO -> createVideoViewHolder(parent)
            VIEW_TYPE_DOCUMENT -> createDocumentViewHolder(parent)
            else -> throw IllegalArgumentException("Cannot create viewHolder for type: $viewType")
        }
    }

    // The three values only need to be distinct and to agree between getItemViewType and
    // onCreateViewHolder. For example, an AUDIO item maps to 2 and gets a DocumentFileViewHolder.
    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_VIDEO = 1
        private const val VIEW_TYPE_DOCUMENT = 2
    }
}
