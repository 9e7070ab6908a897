/*
 * Binds a file attachment row by showing the attachment's filename and an icon that
 * CommsHubAttachmentsUtils picks from its MIME type.
 */
package com.sylelor.team.commshub.conversation.views.panel.viewer

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanelAttachment
import com.sylelor.team.commshub.utils.CommsHubAttachmentsUtils
import com.sylelor.team.databinding.ListItemConversationInputPanelFileBinding

class PanelFileAttachmentViewHolder(
    val binding: ListItemConversationInputPanelFileBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CommsHubInputPanelAttachment) {
        binding.fileName.text = item.attachment.filename
        // This is set on every bind, so a recycled holder never keeps the previous row's icon.
        binding.fileIcon.setImageResource(
            CommsHubAttachmentsUtils.getIconResForMimeType(item.attachment.mimeType)
        )
    }
}
