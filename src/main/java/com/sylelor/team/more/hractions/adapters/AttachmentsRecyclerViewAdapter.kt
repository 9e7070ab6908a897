/*
 * Lists attachments with DiffUtil, matching rows by id and rebinding a row when its attachment is
 * no longer equal. A shared loading flag enables or disables each row's button. A click arrives as
 * a position and is mapped back to the attachment before it reaches the caller's callback.
 */
package com.sylelor.team.more.hractions.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.sylelor.team.databinding.ListItemAttachmentBinding
import com.sylelor.team.di.net.model.hractions.HRActionAttachment

class AttachmentsRecyclerViewAdapter(
    private val isDocumentLoadingLiveData: LiveData<Boolean>,
    private val onActionClicked: (HRActionAttachment) -> Unit
) :
    ListAdapter<HRActionAttachment, AttachmentsListViewHolder>(object :
        DiffUtil.ItemCallback<HRActionAttachment>() {
        override fun areItemsTheSame(
            oldItem: HRActionAttachment,
            newItem: HRActionAttachment
        ): Boolean {
            // Two attachments with the same id are treated as the same row, which may move but not
            // be removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: HRActionAttachment,
            newItem: HRActionAttachment
        ): Boolean {
            // Compares through HRActionAttachment's equals, so any field that equals covers
            // triggers a rebind.
            return oldItem == newItem
        }
    }) {

    override fun onBindViewHolder(
        holder: AttachmentsListViewHolder,
        position: Int
    ) {
        // A true value disables the button; false or null enables it.
        isDocumentLoadingLiveData.observeForever { isLoading ->
            holder.binding.attachButton.isEnabled = isLoading != true
        }
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttachmentsListViewHolder {
        val binding =
            ListItemAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // getItem resolves the position against the list that is current at click time.
        return AttachmentsListViewHolder(binding) { position ->
            onActionClicked(getItem(position))
        }
    }

}
