/*
 * Renders input attachments as list rows, using a media row for images and a file row for
 * everything else. Rows are diffed by file path, and each row's remove button reports its
 * attachment through onItemClickListener.
 */
package com.sylelor.team.commshub.conversation.views.panel.viewer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanelAttachment
import com.sylelor.team.databinding.ListItemConversationInputPanelFileBinding
import com.sylelor.team.databinding.ListItemConversationInputPanelMediaBinding
import com.sylelor.team.di.net.commshub.model.CommsHubMediaType

class PanelAttachmentsAdapter :
    ListAdapter<CommsHubInputPanelAttachment, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<CommsHubInputPanelAttachment>() {
            /**
             * Identity is the file path, so two attachments with the same path count as one item,
             * and a changed path is treated as a remove plus an insert.
             */
            override fun areItemsTheSame(
                oldItem: CommsHubInputPanelAttachment,
                newItem: CommsHubInputPanelAttachment
            ) = oldItem.attachment.filepath == newItem.attachment.filepath

            /**
             * Uses equals; when it returns false for the same path, the row is rebound in place
             * rather than replaced.
             */
            override fun areContentsTheSame(
                oldItem: CommsHubInputPanelAttachment,
                newItem: CommsHubInputPanelAttachment
            ) = oldItem == newItem
        }
    ) {

    companion object {
        private const val VIEW_TYPE_MEDIA = 1
        private const val VIEW_TYPE_FILE = 2
    }

    // CommsHubInputPanelAttachmentsViewer sets this, and one listener serves both row kinds.
    var onItemClickListener: ((CommsHubInputPanelAttachment) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MEDIA -> {
                val binding = ListItemConversationInputPanelMediaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PanelMediaAttachmentViewHolder(binding).apply {
                    binding.removeButton.setOnClickListener {
                        // The position is read at tap time rather than captured at creation,
                        // because holders are reused; NO_POSITION means the row is being removed
                        // or is not laid out yet, so the tap is dropped.
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClickListener?.invoke(getItem(position))
                        }
                    }
                }
            }
            else -> {
                val binding = ListItemConversationInputPanelFileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PanelFileAttachmentViewHolder(binding).apply {
                    binding.removeButton.setOnClickListener {
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) {
                            onItemClickListener?.invoke(getItem(position))
                        }
                    }
                }
            }
        }
    }

    // Only IMAGE maps to the media row; any other media type value falls to the file row.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.mediaType == CommsHubMediaType.IMAGE) {
            VIEW_TYPE_MEDIA
        } else {
            VIEW_TYPE_FILE
        }
    }

    // The holder class mirrors the view type chosen in getItemViewType, so matching on it picks
    // the right bind.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PanelMediaAttachmentViewHolder -> holder.bind(getItem(position))
            is PanelFileAttachmentViewHolder -> holder.bind(getItem(position))
        }
    }
}
