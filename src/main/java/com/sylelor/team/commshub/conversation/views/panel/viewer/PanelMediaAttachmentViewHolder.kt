/*
 * Binds an image attachment row by handing the media view a File built from the attachment's path.
 */
package com.sylelor.team.commshub.conversation.views.panel.viewer

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.views.panel.CommsHubInputPanelAttachment
import com.sylelor.team.databinding.ListItemConversationInputPanelMediaBinding
import java.io.File

class PanelMediaAttachmentViewHolder(
    val binding: ListItemConversationInputPanelMediaBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CommsHubInputPanelAttachment) {
        // The adapter also uses this same filepath as the row's diff identity.
        binding.mediaView.imageFile = File(item.attachment.filepath)
    }
}
