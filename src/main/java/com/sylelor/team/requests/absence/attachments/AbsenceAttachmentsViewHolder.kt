/*
 * Holds one attachment row, sends title and remove taps to the listener by row position, and sets
 * which buttons the layout shows.
 */
package com.sylelor.team.requests.absence.attachments

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemAttachedSicknessBinding
import com.sylelor.team.requests.sickness.model.Attachment

class AbsenceAttachmentsViewHolder constructor(
    private val binding: ListItemAttachedSicknessBinding,
    private val clickListener: AttachmentItemClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Listeners are set once per holder, so they read adapterPosition at tap time. It may be
        // RecyclerView.NO_POSITION (-1) while the row is being laid out, and it is passed on
        // unchecked.
        binding.titleText.setOnClickListener { clickListener.onAttachmentClick(adapterPosition) }
        binding.removeButton.setOnClickListener { clickListener.onAttachmentRemove(adapterPosition) }
    }

    private lateinit var attachment: Attachment

    fun bind(item: Attachment) {
        this.attachment = item
        binding.setAttachment(item)
        // For example, a loaded, deletable attachment whose userId equals userLoggedId shows
        // remove, and any other user hides it.
        binding.setShowRemoveButton(!item.isLoading && (item.isDeletable && item.userId == item.userLoggedId))
        binding.setShowEditButton(!item.isLoading && item.isUploaded)
    }

}
