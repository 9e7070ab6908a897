/*
 * Shows the options of a poll being created, with one of three row layouts per item and the same
 * listener passed to every view holder it makes. getItemViewType picks a type from each item,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item to its
 * holder. The add-option row is the exception and gets no data. List updates go through
 * ListAdapter diffing keyed on item id.
 */
package com.sylelor.team.commshub.conversation.polls

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.commshub.conversation.polls.holders.AddPollOptionButtonViewHolder
import com.sylelor.team.commshub.conversation.polls.holders.NewPollOptionViewHolder
import com.sylelor.team.commshub.conversation.polls.holders.RatingPollCreationViewHolder
import com.sylelor.team.commshub.conversation.polls.model.NewPollOption
import com.sylelor.team.databinding.ListItemNewPollOptionBinding
import com.sylelor.team.databinding.ListItemNewRatingOptionBinding
import com.sylelor.team.databinding.ListItemPollOptionAddButtonBinding
import com.sylelor.team.di.net.commshub.models.PollAnswerType

class CreatePollOptionsAdapter(
    private val newPollOptionListener: NewPollOptionListener,
) : ListAdapter<NewPollOption, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<NewPollOption>() {
        /**
         * Items match by id alone, so an option keeps its row when its other fields change.
         */
        override fun areItemsTheSame(oldItem: NewPollOption, newItem: NewPollOption): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses NewPollOption's equals, so any difference in fields makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: NewPollOption, newItem: NewPollOption): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Order matters here. A RATING item becomes a rating row even if its id is -1. Only a
        // non-rating item with id -1 becomes the add-option button, and every other item is a text
        // input.
        return when {
            item.answerType == PollAnswerType.RATING -> RATING_POLL_INPUT_TYPE
            item.id == -1L -> ADD_NEW_OPTION_TYPE
            else -> INPUT_TYPE
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Dispatch is by holder class. The add-button row has no per-item state, so nothing is
        // bound for it.
        when (holder) {
            is RatingPollCreationViewHolder -> {
                holder.bind(getItem(position))
            }

            is AddPollOptionButtonViewHolder -> Unit

            is NewPollOptionViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the three constants throws IllegalArgumentException.
        return when (viewType) {
            RATING_POLL_INPUT_TYPE -> {
                val starBinding =
                    ListItemNewRatingOptionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                RatingPollCreationViewHolder(starBinding, newPollOptionListener)
            }
            ADD_NEW_OPTION_TYPE -> {
                val buttonBinding =
                    ListItemPollOptionAddButtonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                AddPollOptionButtonViewHolder(buttonBinding, newPollOptionListener)
            }
            INPUT_TYPE -> {
                val binding: ListItemNewPollOptionBinding =
                    ListItemNewPollOptionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                NewPollOptionViewHolder(binding, newPollOptionListener)
            }
            else -> throw IllegalArgumentException("cannot determine a viewType for $viewType")
        }
    }


    /**
     * Used to define the type of layout
     * that will show in our recycler view
     */
    companion object {
        /**
         * These values only need to differ from each other, since getItemViewType and
         * onCreateViewHolder both use them.
         */
        private const val INPUT_TYPE = 200
        private const val ADD_NEW_OPTION_TYPE = 300
        private const val RATING_POLL_INPUT_TYPE = 100
    }
}
