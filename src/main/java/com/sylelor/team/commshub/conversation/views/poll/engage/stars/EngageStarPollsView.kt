/*
 * Horizontal star-rating poll. bindOptions orders the options by star index and finds the user's
 * voted option. It then builds a new adapter around that option's star index and shows the
 * option's description as the title. A tap reports the tapped option's id to the listener.
 */
package com.sylelor.team.commshub.conversation.views.poll.engage.stars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylelor.team.commshub.conversation.views.poll.engage.EngagePollViewListener
import com.sylelor.team.databinding.EngagePollsStarsViewBinding
import com.sylelor.team.di.net.commshub.models.PollOption

class EngageStarPollsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = EngagePollsStarsViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    private lateinit var adapter: EngageStarOptionsAdapter

    fun bindOptions(options: List<PollOption>?, listener: EngagePollViewListener) {
        // sortedBy places options with a null star index first. A null list stays null, and
        // submitting null clears the row.
        val orderedOptions = options?.sortedBy { it.starIndex }
        // The first voted option in star order wins. If there is none, the title is set to null
        // and the selection index is null, so taps stay enabled.
        val selectedOption = orderedOptions?.firstOrNull { it.selfUserHasVoted }
        initAdapter(orderedOptions, selectedOption, listener)

        binding.title.text = selectedOption?.description
    }

    private fun initAdapter(
        options: List<PollOption>?,
        selectedOption: PollOption?,
        listener: EngagePollViewListener
    ) {
        // Each call replaces the adapter and layout manager, so bindOptions can safely be called
        // again for a recycled view.
        adapter = EngageStarOptionsAdapter({
            // A single tapped id is wrapped in a list to fit the listener's multi-option
            // signature.
            listener.onEngagePollOptionsSelected(listOf(it.id))
        }, selectedOption?.starIndex)

        binding.pollsList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.pollsList.adapter = adapter
        adapter.submitList(options)
    }
}
