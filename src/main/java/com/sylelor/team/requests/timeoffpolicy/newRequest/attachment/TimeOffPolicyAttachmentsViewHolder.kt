/*
 * Binds one Attachment to a row and sets button visibility from its loading, deletable and
 * uploaded flags. Clicks report the row's position, read at tap time.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest.attachment

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemAttachedSicknessBinding
import com.sylelor.team.requests.sickness.model.Attachment

class TimeOffPolicyAttachmentsViewHolder(
    private val binding: ListItemAttachedSicknessBinding,
    private val onAttachmentClicked: (Int) -> Unit,
    private val onAttachmentDeletedClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var attachment: Attachment? = null

    init {
        // bindingAdapterPosition is read when the tap happens, so it reflects moves since binding,
        // and it is NO_POSITION (-1) while the row is being removed.
        binding.removeButton.setOnClickListener { onAttachmentDeletedClicked(bindingAdapterPosition) }
        binding.titleText.setOnClickListener { onAttachmentClicked(bindingAdapterPosition) }
    }

    fun bind(item: Attachment) {
        attachment = item
        binding.setAttachment(item)
        // Example: loading false, deletable true and uploaded false shows remove. After upload,
        // remove hides and edit shows.
        binding.setShowRemoveButton(!item.isLoading && item.isDeletable && item.isUploaded.not())
        binding.setShowEditButton(!item.isLoading && item.isUploaded)
    }
}
