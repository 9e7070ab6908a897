/*
 * Shows a tappable row in the poll-option list whose click asks the listener to add an option,
 * passing no data with the call.
 */
package com.sylelor.team.commshub.conversation.polls.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.polls.NewPollOptionListener
import com.sylelor.team.databinding.ListItemPollOptionAddButtonBinding

class AddPollOptionButtonViewHolder(
        private val binding: ListItemPollOptionAddButtonBinding,
        private val listener: NewPollOptionListener,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The click listener is set once at construction, so a recycled holder keeps it.
        binding.root.setOnClickListener { handleAddClick(this, it) }
    }

    companion object {
        private fun handleAddClick(holder: AddPollOptionButtonViewHolder, @Suppress("UNUSED_PARAMETER") v: View) {
            holder.listener.onAddOption()
        }
    }
}
