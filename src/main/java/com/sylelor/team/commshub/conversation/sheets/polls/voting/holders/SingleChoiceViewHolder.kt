/*
 * Binds one row of a single-choice poll: a radio button that reports the option id, and a
 * vote-count subtitle that reports the id and the option's text. The title text comes from
 * getDisplayContent and the callback text from getTextualContent, and both depend on
 * pollAnswerType. Listeners are attached once in init and read selectedOption, so they follow
 * whatever bind last set.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting.holders

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption
import com.sylelor.team.commshub.utils.PollsUtils
import com.sylelor.team.databinding.ListItemSingleChoicePollOptionBinding
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

class SingleChoiceViewHolder(
    private val binding: ListItemSingleChoicePollOptionBinding,
    onClicked: (Long) -> Unit,
    onVotesCountClicked: (Long, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until the first bind, and clicks before then are dropped.
     */
    private var selectedOption: SelectablePollOption? = null

    init {
        binding.radioButton.setOnClickListener {
            // A tap on a disabled option is not forwarded.
            selectedOption?.takeIf { it.isEnabled }?.id?.let(onClicked)
        }
        // After one click, further clicks within 1000 ms are dropped, so rapid taps call
        // onVotesCountClicked once.
        RxView.clicks(binding.subtitleText).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                selectedOption?.takeIf { !it.isAnswerAnonymized }?.let {
                    // Unlike the multiple-choice row, the text passed on depends on the answer
                    // type through getTextualContent.
                    onVotesCountClicked(it.id, it.content.getTextualContent(it.pollAnswerType))
                }
            }
    }

    fun bind(selectable: SelectablePollOption) {
        selectedOption = selectable

        binding.apply {
            option = selectable
            radioButton.isChecked = selectable.isSelected
            titleText.apply {
                // Set explicitly because the display form depends on pollAnswerType.
                text = selectable.content.getDisplayContent(selectable.pollAnswerType)
                // Semi-bold marks a selected option that can no longer be changed, and every other
                // state uses the regular font.
                setTypeface(
                    if (!selectable.isEnabled && selectable.isSelected)
                        ResourcesCompat.getFont(root.context, R.font.poppins_semi_bold)
                    else
                        ResourcesCompat.getFont(root.context, R.font.poppins_regular)
                )
            }
            subtitleText.apply {
                text = PollsUtils.formatVoteCount(root.context, selectable.content.votesCount)
            }
        }
    }
}
