/*
 * Renders one star-rating poll option as a results row. bind pulls everything from a
 * PollOptionDataItem: a progress bar, the star row at the option's star index, and then the vote
 * count label through showVotesCount. Both the bar and the label depend on the item's
 * shouldShowResults flag.
 */
package com.sylelor.team.commshub.conversation.views.poll.commshub.holders

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.views.poll.commshub.models.PollOptionDataItem
import com.sylelor.team.commshub.utils.PollsUtils
import com.sylelor.team.databinding.ListItemCommshubPollOptionStarBinding
import com.sylelor.team.di.net.commshub.models.PollOption

internal class CommshubStarsPollOptionViewHolder(
    private val binding: ListItemCommshubPollOptionStarBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var pollOption: PollOption

    /**
     * The label shows only when the option has at least one vote and results are on, so zero votes
     * hides it even with results visible. The text is set either way.
     */
    private fun showVotesCount(votesCount: Int, shouldShowResult: Boolean) {
        binding.optionText.visibility = if (votesCount > 0 && shouldShowResult)
            VISIBLE else GONE

        val context = binding.root.context
        binding.optionText.text = PollsUtils.formatVoteCount(context, votesCount)
    }

    fun bind(pollOptionDataItem: PollOptionDataItem) {
        pollOption = pollOptionDataItem.getPollOption()

        binding.progressIndicator.visibility = if (pollOptionDataItem.getShouldShowResults())
            VISIBLE else GONE
        // The bar is scaled to the poll's total voter count, so 3 votes out of 12 voters fills a
        // quarter of it.
        binding.progressIndicator.max =
            pollOptionDataItem.getTotalVotersCount()
        binding.progressIndicator.progress =
            pollOptionDataItem.getPollOption().votesCount

        // An option with no star index falls back to index 0. The completed state follows whether
        // the current user voted for this option.
        binding.stars.setStars(
            selectedStarIndex = pollOption.starIndex ?: 0,
            isCompleted = pollOptionDataItem.getPollOption().selfUserHasVoted,
        )

        showVotesCount(
            pollOptionDataItem.getPollOption().votesCount,
            pollOptionDataItem.getShouldShowResults()
        )
    }
}
