/*
 * Shows a poll's options in a RecyclerView as either star-rating rows or textual rows.
 * getItemViewType picks one of two view type codes for each item, onCreateViewHolder inflates the
 * data-binding layout for that code, and onBindViewHolder passes the item to whichever holder
 * class was created. Updates arrive through ListAdapter's submitList, which diffs old and new
 * lists using the callback in the companion object.
 */
package com.sylelor.team.commshub.conversation.views.poll.commshub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.views.poll.commshub.holders.CommshubStarsPollOptionViewHolder
import com.sylelor.team.commshub.conversation.views.poll.commshub.holders.CommshubTextualPollOptionViewHolder
import com.sylelor.team.commshub.conversation.views.poll.commshub.models.PollOptionDataItem
import com.sylelor.team.databinding.ListItemCommshubPollOptionStarBinding
import com.sylelor.team.databinding.ListItemCommshubTextualPollOptionBinding
import com.sylelor.team.di.net.commshub.models.PollAnswerType

class CommshubPollOptionsAdapter : ListAdapter<PollOptionDataItem, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * View type codes produced by getItemViewType and read back in onCreateViewHolder to
         * choose the layout.
         */
        const val TEXTUAL_QUESTION_TYPE = 200
        const val STARS_QUESTION_TYPE = 100
        private val diffCallback = object : DiffUtil.ItemCallback<PollOptionDataItem>() {
            override fun areItemsTheSame(
                oldItem: PollOptionDataItem,
                newItem: PollOptionDataItem
            ): Boolean {
                // Row identity is the poll option id alone, so two items with equal ids count as
                // the same row even when their content differs.
                return oldItem.getPollOptionId() == newItem.getPollOptionId()
            }

            override fun areContentsTheSame(
                oldItem: PollOptionDataItem,
                newItem: PollOptionDataItem
            ): Boolean {
                // Content counts as equal only when the id, the size of the votes list (two null
                // lists compare equal), votesCount, content and description all match; a
                // difference in any other field of the item does not by itself cause a rebind.
                return oldItem.getPollOptionId() == newItem.getPollOptionId() &&
                        oldItem.getPollOption().votes?.size == newItem.getPollOption().votes?.size &&
                        oldItem.getPollOption().votesCount == newItem.getPollOption().votesCount &&
                        oldItem.getPollOption().content == newItem.getPollOption().content &&
                        oldItem.getPollOption().description == newItem.getPollOption().description
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val question = getItem(position)
        // The star layout is used only when the answer type is RATING and the item reports star
        // rating; a RATING item without star rating, and every other answer type, gets the textual
        // layout.
        return if (question.getPollAnswerType() == PollAnswerType.RATING && question.isStarRating()) {
            STARS_QUESTION_TYPE
        } else {
            TEXTUAL_QUESTION_TYPE
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class rather than the view type; a holder of any other class
        // is left unbound.
        if (holder is CommshubTextualPollOptionViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is CommshubStarsPollOptionViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than STARS_QUESTION_TYPE gets the textual holder. The inflated view
        // is not attached to parent here because RecyclerView attaches it itself.
        return if (viewType == STARS_QUESTION_TYPE) {
            val binding: ListItemCommshubPollOptionStarBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_commshub_poll_option_star,
                    parent,
                    false
                )
            CommshubStarsPollOptionViewHolder(binding)
        } else {
            val binding: ListItemCommshubTextualPollOptionBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.list_item_commshub_textual_poll_option,
                    parent,
                    false
                )
            CommshubTextualPollOptionViewHolder(binding)
        }
    }
}
