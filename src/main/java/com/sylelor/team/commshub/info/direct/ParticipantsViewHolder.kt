/*
 * Binds one Recipient into a participant row by giving it to the binding's avatar view.
 */
package com.sylelor.team.commshub.info.direct

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ParticipantProfileImageBinding
import com.sylelor.team.di.commshub.recipients.Recipient

class ParticipantsViewHolder(private val binding: ParticipantProfileImageBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Recipient) {
        binding.avatar.setRecipient(item)
    }
}
