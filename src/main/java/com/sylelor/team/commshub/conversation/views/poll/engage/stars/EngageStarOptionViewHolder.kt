/*
 * One tappable star in a rating row. The click listener is set once and reports whichever option
 * is bound. bind lights the star and locks taps after a vote.
 */
package com.sylelor.team.commshub.conversation.views.poll.engage.stars

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemEngageStarPollOptionBinding
import com.sylelor.team.di.net.commshub.models.PollOption

internal class EngageStarOptionViewHolder(
    private val binding: ListItemEngageStarPollOptionBinding,
    private val onItemClicked: (PollOption) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var pollOption: PollOption

    /**
     * bind must run before any click, since the lateinit option is read at tap time.
     */
    init {
        binding.iconView.setOnClickListener {
            onItemClicked(pollOption)
        }
    }

    fun bind(pollOption: PollOption, selectedStarIndex: Int?) {
        // Any non-null index means a vote exists. For example, index 3 lights stars 0 through 3
        // and disables all taps.
        val pollCompleted = selectedStarIndex != null
        this.pollOption = pollOption
        // Options without a star index count as being below the selected star
        binding.selected = if (selectedStarIndex != null)
            (pollOption.starIndex ?: -1) <= selectedStarIndex
        else false
        binding.iconView.isClickable = !pollCompleted
    }
}
