/*
 * Renders one text poll option as a results row. bind first works out whether the current user
 * voted for this option, and that choice drives both the layout's selected variable and the label
 * font. It then sets the label from the option's display content for the poll's answer type. Last,
 * it sets the result bar and vote count label, which are gated by shouldShowResults.
 */
package com.sylelor.team.commshub.conversation.views.poll.commshub.holders

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.views.poll.commshub.models.PollOptionDataItem
import com.sylelor.team.commshub.utils.PollsUtils
import com.sylelor.team.databinding.ListItemCommshubTextualPollOptionBinding
import com.sylelor.team.di.net.commshub.models.PollOption

internal class CommshubTextualPollOptionViewHolder(
    private val binding: ListItemCommshubTextualPollOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var pollOption: PollOption

    /**
     * The percent label shows only for a nonzero vote count while results are visible. The
     * formatted text is assigned even when the label stays hidden.
     */
    private fun showVotesCount(votesCount: Int, shouldShowResult: Boolean) {
        binding.percentText.visibility = if (votesCount > 0 && shouldShowResult)
            VISIBLE else GONE

        val context = binding.root.context
        binding.percentText.text = PollsUtils.formatVoteCount(context, votesCount)
    }

    fun bind(pollOptionDataItem: PollOptionDataItem) {
        pollOption = pollOptionDataItem.getPollOption()

        val selected = pollOptionDataItem.getPollOption().selfUserHasVoted
        // This one flag feeds both the data-bound selected state and the font choice below.
        binding.selected = selected

        // The user's own choice gets the bold font and every other option the regular one. The
        // font is loaded from resources on each bind.
        binding.optionText.typeface = ResourcesCompat.getFont(
            binding.root.context, if (selected) R.font.sofia_sans_bold else R.font.sofia_sans
        )
        binding.optionText.text = pollOption
            .getDisplayContent(pollOptionDataItem.getPollAnswerType())

        binding.progressIndicator.visibility = if (pollOptionDataItem.getShouldShowResults())
            VISIBLE else GONE
        // The bar max is the total voter count, so 5 votes out of 20 voters shows a quarter-filled
        // bar.
        binding.progressIndicator.max = pollOptionDataItem.getTotalVotersCount()
        binding.progressIndicator.progress = pollOptionDataItem.getPollOption().votesCount
        showVotesCount(
            pollOptionDataItem.getPollOption().votesCount,
            pollOptionDataItem.getShouldShowResults()
        )
    }
}
