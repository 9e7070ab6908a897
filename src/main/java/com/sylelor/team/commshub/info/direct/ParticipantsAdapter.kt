/*
 * Shows a list of Recipient items as profile images. Each row inflates the
 * participant_profile_image binding and hands its recipient to a ParticipantsViewHolder. DiffUtil
 * matches rows by id and then compares their contents with equals to decide which rows need
 * rebinding.
 */
package com.sylelor.team.commshub.info.direct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ParticipantProfileImageBinding
import com.sylelor.team.di.commshub.recipients.Recipient

class ParticipantsAdapter
    : ListAdapter<Recipient, ParticipantsViewHolder>(object : DiffUtil.ItemCallback<Recipient>() {
    // Rows with the same id count as one item, so a changed recipient keeps its row.
    override fun areItemsTheSame(oldItem: Recipient, newItem: Recipient): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Recipient, newItem: Recipient): Boolean {
        // If equals finds any difference, the matched row is rebound.
        return oldItem == newItem
    }
}) {
    override fun onBindViewHolder(holder: ParticipantsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ParticipantsViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ParticipantProfileImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.participant_profile_image,
            parent,
            false
        )
        return ParticipantsViewHolder(binding)
    }
}
