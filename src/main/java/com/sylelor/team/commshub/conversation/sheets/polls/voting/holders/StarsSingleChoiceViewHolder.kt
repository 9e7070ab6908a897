/*
 * Binds one row of a star-rating poll. A radio button reports the option id, a star view shows the
 * option's starIndex, and a label shows the vote count. The label also takes taps, which are
 * throttled and report the id and textual content unless the answer is anonymized.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.holders

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption
import com.sylelor.team.commshub.utils.PollsUtils
import com.sylelor.team.databinding.ListItemStarsSingleChoicePollOptionBinding
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

class StarsSingleChoiceViewHolder(
    private val binding: ListItemStarsSingleChoicePollOptionBinding,
    onClicked: (Long) -> Unit,
    onVotesCountClicked: (Long, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind and read by both listeners, so clicks use the current option.
     */
    private var selectedOption: SelectablePollOption? = null

    init {
        binding.radioButton.setOnClickListener {
            // Disabled options ignore taps on the radio button.
            selectedOption?.takeIf { it.isEnabled }?.id?.let(onClicked)
        }
        // Only the first click in each 1000 ms window reaches the handler.
        RxView.clicks(binding.labelView).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                selectedOption?.takeIf { !it.isAnswerAnonymized }?.let {
                    onVotesCountClicked(it.id, it.content.getTextualContent(it.pollAnswerType))
                }
            }
    }

    fun bind(selectable: SelectablePollOption) {
        selectedOption = selectable

        binding.apply {
            item = selectable

            radioButton.isChecked = selectable.isSelected

            // A null starIndex is shown as 0.
            starsView.setStars(selectable.content.starIndex ?: 0, false)

            labelView.text = PollsUtils.formatVoteCount(root.context, selectable.content.votesCount)
        }
    }
}
