/*
 * Holds one answer-type row: bind stores the type and pushes it and its selected state into the
 * binding, while the click listener set once in init reports whichever type was bound last.
 */
package com.sylelor.team.commshub.conversation.polls.typepicker

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemPollAnswerTypeBinding
import com.sylelor.team.di.net.commshub.models.PollAnswerType

class PollAnswerTypeViewHolder(private val binding: ListItemPollAnswerTypeBinding, onTypeSelected: (PollAnswerType) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    lateinit var pollAnswerType: PollAnswerType

    init {
        binding.root.setOnClickListener {
            // A click that arrives before the first bind would find the lateinit unset, so it is
            // ignored.
            if (this::pollAnswerType.isInitialized) {
                onTypeSelected.invoke(pollAnswerType)
            }
        }
    }

    fun bind(pollAnswerType: PollAnswerType, isSelected: Boolean) {
        this.pollAnswerType = pollAnswerType

        binding.pollAnswerType = this.pollAnswerType
        binding.selected = isSelected
        binding.radioButton.isChecked = isSelected
    }
}
