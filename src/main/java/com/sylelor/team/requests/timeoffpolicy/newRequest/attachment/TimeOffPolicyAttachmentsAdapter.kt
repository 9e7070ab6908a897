/*
 * Shows Attachment items in a RecyclerView and diffs list updates by attachment ID. Each view
 * holder it creates gets both callbacks given to the constructor, so row taps and remove taps
 * reach the caller as adapter positions.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest.attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemAttachedSicknessBinding
import com.sylelor.team.requests.sickness.model.Attachment

class TimeOffPolicyAttachmentsAdapter(
    private val onAttachmentClicked: ((Int) -> Unit),
    private val onAttachmentDeletedClicked: ((Int) -> Unit)
) : ListAdapter<Attachment, TimeOffPolicyAttachmentsViewHolder>(object :
    DiffUtil.ItemCallback<Attachment>() {
    /**
     * A matching ID counts as the same row, so a changed flag on one attachment updates that row
     * in place rather than removing and re-inserting it.
     */
    override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean =
        oldItem.attachmentId == newItem.attachmentId

    /**
     * The row rebinds when equals on Attachment reports any difference for the same ID, such as
     * isLoading turning false.
     */
    override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean =
        oldItem == newItem

}) {

    override fun onBindViewHolder(holder: TimeOffPolicyAttachmentsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimeOffPolicyAttachmentsViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ListItemAttachedSicknessBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_attached_sickness, parent, false
        )

        return TimeOffPolicyAttachmentsViewHolder(binding, onAttachmentClicked, onAttachmentDeletedClicked)
    }
}
