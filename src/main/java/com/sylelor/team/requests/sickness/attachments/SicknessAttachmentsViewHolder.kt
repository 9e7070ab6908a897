/*
 * Binds one attachment row through data binding and decides which action buttons show. Taps on its
 * views become listener calls that carry the row's current adapter position.
 */
package com.sylelor.team.requests.sickness.attachments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemAttachedSicknessBinding
import com.sylelor.team.requests.sickness.model.Attachment

class SicknessAttachmentsViewHolder(
    private val binding: ListItemAttachedSicknessBinding,
    private val attachmentItemClickListener: AttachmentItemClickListener
) :
    RecyclerView.ViewHolder(binding.root) {
    private var attachment: Attachment? = null

    init {
        binding.removeButton.setOnClickListener(this::onDownloadClick)
        binding.titleText.setOnClickListener(this::onDeleteClick)
    }

    /**
     * bindingAdapterPosition is read at tap time, so it follows moves made since binding; it is
     * RecyclerView.NO_POSITION (-1) if the row was removed before the tap is handled.
     */
    private fun onDownloadClick(view: View) = attachmentItemClickListener.onDownloadClicked(bindingAdapterPosition)
    private fun onDeleteClick(view: View) = attachmentItemClickListener.onDeleteClicked(bindingAdapterPosition)

    fun bind(item: Attachment) {
        this.attachment = item
        binding.setAttachment(item)

        // The remove button shows only when the item is not loading, is deletable and belongs to
        // the logged-in user; for example, userId 5 with userLoggedId 7 hides it.
        binding.setShowRemoveButton((!item.isLoading
                && item.isDeletable
                && item.userId == item.userLoggedId))

        binding.setShowEditButton((!item.isLoading
                && item.isUploaded))
    }
}
