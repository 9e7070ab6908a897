/*
 * Shows poll options in a RecyclerView, choosing one of three row types for each item from its
 * answer type and star-rating flag. Each row type inflates its own data-binding layout and gets
 * both click callbacks: one receives an option id, the other an id and a String. DIFF matches rows
 * by id and rebinds a row only when one of four fields differs.
 */
package com.sylelor.team.commshub.conversation.sheets.polls.voting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.sheets.polls.voting.holders.MultipleChoiceViewHolder
import com.sylelor.team.commshub.conversation.sheets.polls.voting.holders.SingleChoiceViewHolder
import com.sylelor.team.commshub.conversation.sheets.polls.voting.holders.StarsSingleChoiceViewHolder
import com.sylelor.team.commshub.conversation.sheets.polls.voting.model.SelectablePollOption
import com.sylelor.team.di.net.commshub.models.PollAnswerType

class PollVotingAdapter(
    private val onClicked: (Long) -> Unit,
    private val onVotesCountClicked: (Long, String) -> Unit,
) : ListAdapter<SelectablePollOption, RecyclerView.ViewHolder>(DIFF) {

    companion object {
        /**
         * These values only route items between getItemViewType, onCreateViewHolder and
         * onBindViewHolder; they need only be distinct.
         */
        private const val ITEM_TYPE_MULTIPLE_CHOICE = 100
        private const val ITEM_TYPE_SINGLE_CHOICE = 200
        private const val ITEM_TYPE_STARS_SINGLE_CHOICE = 300
        private val DIFF = object : DiffUtil.ItemCallback<SelectablePollOption>() {
            override fun areItemsTheSame(oldItem: SelectablePollOption, newItem: SelectablePollOption): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SelectablePollOption, newItem: SelectablePollOption): Boolean {
                // Only enabled state, vote list size, selection and option content are compared,
                // so a change to shouldShowResults alone does not rebind a row; null vote lists
                // count as equal.
                return oldItem.isEnabled == newItem.isEnabled &&
                        oldItem.content.votes?.size == newItem.content.votes?.size &&
                        oldItem.isSelected == newItem.isSelected &&
                        oldItem.content.content == newItem.content.content
            }
        }
    }

    /**
     * MULTIPLE_CHOICE wins regardless of the star flag; RATING with isStarRating false, and every
     * other answer type, falls back to single choice.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).run {
        when {
            pollAnswerType == PollAnswerType.MULTIPLE_CHOICE -> ITEM_TYPE_MULTIPLE_CHOICE
            pollAnswerType == PollAnswerType.RATING && isStarRating -> ITEM_TYPE_STARS_SINGLE_CHOICE
            else -> ITEM_TYPE_SINGLE_CHOICE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_MULTIPLE_CHOICE -> MultipleChoiceViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.list_item_multiple_choice_poll_option, parent, false),
                onClicked,
                onVotesCountClicked
            )

            ITEM_TYPE_STARS_SINGLE_CHOICE -> StarsSingleChoiceViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.list_item_stars_single_choice_poll_option, parent, false),
                onClicked,
                onVotesCountClicked
            )

            else -> SingleChoiceViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.list_item_single_choice_poll_option, parent, false),
                onClicked,
                onVotesCountClicked
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        when (holder) {
            is MultipleChoiceViewHolder -> holder.bind(getItem(position))
            is SingleChoiceViewHolder -> holder.bind(getItem(position))
            is StarsSingleChoiceViewHolder -> holder.bind(getItem(position))
        }
    }
}
