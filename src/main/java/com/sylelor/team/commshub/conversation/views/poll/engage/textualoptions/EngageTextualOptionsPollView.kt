/*
 * Keeps the bound poll, its listener and the set of chosen option ids. The inner adapter draws one
 * row per option and marks a row when its id is in that set. Row taps go to onOptionClicked, which
 * either changes the set or, once the user has voted, opens the poll. Each change rebinds all rows
 * and refreshes the submit button through updateSubmit. Until bindPoll runs, the poll and listener
 * are null and taps do nothing.
 */
package com.sylelor.team.commshub.conversation.views.poll.engage.textualoptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversation.views.poll.engage.EngagePollViewListener
import com.sylelor.team.databinding.EngageTextualPollOptionsViewBinding
import com.sylelor.team.databinding.ListItemEngageTextualPollOptionBinding
import com.sylelor.team.di.net.commshub.models.Poll
import com.sylelor.team.di.net.commshub.models.PollOption

/**
 * An Engage poll with text options. Until the user has voted, taps select options (one, or
 * several for a multiple-choice poll) and submit sends them; after voting the user's options stay
 * selected and a tap opens the poll.
 */
class EngageTextualOptionsPollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = EngageTextualPollOptionsViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = OptionsAdapter()
    private var poll: Poll? = null
    private var listener: EngagePollViewListener? = null
    /**
     * A linked set keeps tap order, so submit reports options in the order they were chosen, and
     * no id appears twice.
     */
    private val selectedIds = linkedSetOf<Long>()

    init {
        orientation = VERTICAL
        binding.optionsList.layoutManager = LinearLayoutManager(context)
        binding.optionsList.adapter = adapter
        binding.submitButton.setOnClickListener {
            // The empty check matches updateSubmit's enabled rule, so nothing is sent without a
            // selection.
            if (selectedIds.isNotEmpty()) listener?.onEngagePollOptionsSelected(selectedIds.toList())
        }
        binding.title.setOnClickListener { listener?.onEngagePollClicked() }
    }

    fun bindPoll(poll: Poll, listener: EngagePollViewListener) {
        this.poll = poll
        this.listener = listener
        selectedIds.clear()
        // Binding resets the selection to the options the user already voted for. A poll with no
        // votes starts empty.
        poll.options.filter { it.selfUserHasVoted }.mapTo(selectedIds) { it.id }
        adapter.notifyDataSetChanged()
        updateSubmit()
    }

    /**
     * Recomputed from the poll on every call; false before any poll is bound.
     */
    private fun hasVoted() = poll?.options?.any { it.selfUserHasVoted } == true

    private fun onOptionClicked(option: PollOption) {
        if (hasVoted()) {
            listener?.onEngagePollClicked()
            return
        }
        if (poll?.isMultipleChoice == true) {
            // remove returns false when the id was not selected, so each tap toggles. For example,
            // from {3}, tapping 5 gives {3, 5}, and tapping 3 then gives {5}.
            if (!selectedIds.remove(option.id)) selectedIds.add(option.id)
        } else {
            // Single choice: the tapped option replaces any earlier one.
            selectedIds.clear()
            selectedIds.add(option.id)
        }
        adapter.notifyDataSetChanged()
        updateSubmit()
    }

    private fun updateSubmit() {
        binding.setSelected(selectedIds.isNotEmpty())
        // Enabled only when something is chosen and the user has not voted. After voting the
        // button is hidden, so this view cannot send a second vote.
        binding.submitButton.isEnabled = selectedIds.isNotEmpty() && !hasVoted()
        binding.submitButton.visibility = if (hasVoted()) GONE else VISIBLE
    }

    private inner class OptionsAdapter : RecyclerView.Adapter<OptionViewHolder>() {
        /**
         * No rows until a poll is bound.
         */
        override fun getItemCount() = poll?.options?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_engage_textual_poll_option, parent, false)
        )

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val currentPoll = poll ?: return
            holder.bind(currentPoll, currentPoll.options[position])
        }
    }

    private inner class OptionViewHolder(private val itemBinding: ListItemEngageTextualPollOptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(poll: Poll, option: PollOption) {
            itemBinding.labelView.text = option.getTextualContent(poll.answerType)
            itemBinding.setSelected(option.id in selectedIds)
            // Applies the selected state now rather than on the next frame, so a recycled row
            // never shows its previous option's state.
            itemBinding.executePendingBindings()
            // Set again on every bind, so a recycled row reports its current option.
            itemBinding.root.setOnClickListener { onOptionClicked(option) }
        }
    }
}
