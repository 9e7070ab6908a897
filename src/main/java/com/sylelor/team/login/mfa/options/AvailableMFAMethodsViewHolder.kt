/*
 * Each holder sets its click listener once. The listener reads bindingAdapterPosition at click
 * time, so a recycled holder reports its current position. bind only sets the data-binding
 * variable.
 */
package com.sylelor.team.login.mfa.options

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemMfaMethodBinding
import com.sylelor.team.di.auth.amplify.result.ChallengeType

class AvailableMFAMethodsViewHolder(
    private val binding: ListItemMfaMethodBinding,
    onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.methodButton.setOnClickListener {
            onItemClick(bindingAdapterPosition)
        }
    }

    fun bind(item: ChallengeType) {
        binding.challengeType = item
    }
}
