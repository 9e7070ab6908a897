/*
 * Shows attachments in a RecyclerView. ListAdapter diffs each submitted list with the callback
 * below, so only changed rows are rebound. Every view holder it creates gets the same click
 * listener, and taps are reported back by position.
 */
package com.sylelor.team.requests.sickness.attachments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemAttachedSicknessBinding
import com.sylelor.team.requests.sickness.model.Attachment

class SicknessAttachmentsItemsAdapter(private val attachmentItemClickListener: AttachmentItemClickListener) :
    ListAdapter<Attachment, SicknessAttachmentsViewHolder>(object :
        DiffUtil.ItemCallback<Attachment>() {
        override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
            // Identity is the id alone, so an attachment whose other fields change keeps its row
            // and is rebound rather than removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean {
            // Compares with equals, so a row with the same id is rebound only when the new item is
            // not equal to the old one.
            return oldItem == newItem
        }
    }) {

    override fun onBindViewHolder(holder: SicknessAttachmentsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SicknessAttachmentsViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself; attaching it here
        // as well would make RecyclerView throw.
        val binding = DataBindingUtil.inflate<ListItemAttachedSicknessBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_attached_sickness, parent, false
        )
        return SicknessAttachmentsViewHolder(binding, attachmentItemClickListener)
    }
}
