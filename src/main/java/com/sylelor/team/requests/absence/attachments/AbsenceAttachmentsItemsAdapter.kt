/*
 * Shows attachments in a RecyclerView, diffing new lists against the current one and binding each
 * row with data binding.
 */
package com.sylelor.team.requests.absence.attachments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemAttachedSicknessBinding
import com.sylelor.team.requests.sickness.model.Attachment

class AbsenceAttachmentsItemsAdapter constructor(private val clickListener: AttachmentItemClickListener) :
    ListAdapter<Attachment, AbsenceAttachmentsViewHolder>(object : DiffUtil.ItemCallback<Attachment>() {
        /**
         * Rows count as the same item when their ids match, even if other fields differ.
         */
        override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem.id == newItem.id
        /**
         * equals decides whether a kept row is rebound.
         */
        override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem == newItem
    }) {

    override fun onBindViewHolder(holder: AbsenceAttachmentsViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsenceAttachmentsViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ListItemAttachedSicknessBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_attached_sickness,
            parent,
            false
        )
        // Every holder shares the adapter's listener.
        return AbsenceAttachmentsViewHolder(binding, clickListener)
    }

}
