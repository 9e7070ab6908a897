/*
 * Binds one row of a multiple-choice poll: a checkbox that reports the option id, and a vote-count
 * subtitle that reports the id and content text. Both listeners are attached once in init and read
 * selectedOption, which bind replaces each time the holder is recycled. Clicks therefore act on
 * whichever option is currently bound.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.holders

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption
import com.sylelor.team.commshub.utils.PollsUtils
import com.sylelor.team.databinding.ListItemMultipleChoicePollOptionBinding
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

class MultipleChoiceViewHolder(
    private val binding: ListItemMultipleChoicePollOptionBinding,
    onClicked: (Long) -> Unit,
    private val onVotesCountClicked: (Long, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind, so earlier clicks are dropped.
     */
    private var selectedOption: SelectablePollOption? = null

    init {
        binding.checkBox.setOnClickListener {
            // Disabled options do not forward the id.
            selectedOption?.takeIf { it.isEnabled }?.id?.let(onClicked)
        }
        // throttleFirst lets the first click through and drops any others within the next second.
        // A quick double tap therefore calls onVotesCountClicked only once.
        RxView.clicks(binding.subtitleView).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Taps on anonymized answers are ignored.
                selectedOption?.takeIf { !it.isAnswerAnonymized }?.let {
                    onVotesCountClicked(it.id, it.content.content)
                }
            }
    }

    fun bind(selectable: SelectablePollOption) {
        selectedOption = selectable

        binding.apply {
            pollOption = selectable
            checkBox.isChecked = selectable.isSelected
            titleView.apply {
                // Only a row that is both disabled and selected uses semi-bold, for example
                // isEnabled=false with isSelected=true. Every other combination uses the regular
                // font.
                setTypeface(
                    if (!selectable.isEnabled && selectable.isSelected)
                        ResourcesCompat.getFont(root.context, R.font.poppins_semi_bold)
                    else
                        ResourcesCompat.getFont(root.context, R.font.poppins_regular)
                )
            }
            subtitleView.apply {
                text = PollsUtils.formatVoteCount(root.context, selectable.content.votesCount)
            }
        }
    }
}
