/*
 * Shows each PollAnswerType as a row and marks the one that matches the type passed in at
 * construction. Taps go straight back through the callback that every view holder receives. The
 * selected type never changes inside the adapter, so the highlight stays where it started until a
 * new adapter is built.
 */
package com.sylelor.team.commshub.conversation.polls.typepicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemPollAnswerTypeBinding
import com.sylelor.team.di.net.commshub.models.PollAnswerType

class PollAnswerTypeAdapter(
    private val selectedAnswerType: PollAnswerType?,
    private val onAnswerTypeSelected: (PollAnswerType) -> Unit,
) : ListAdapter<PollAnswerType, PollAnswerTypeViewHolder>(
    object : DiffUtil.ItemCallback<PollAnswerType>() {
        /**
         * Enum constants are singletons, so equality is enough to recognise the same row.
         */
        override fun areItemsTheSame(oldItem: PollAnswerType, newItem: PollAnswerType): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PollAnswerType,
            newItem: PollAnswerType,
        ): Boolean = oldItem.ordinal == newItem.ordinal
    },
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PollAnswerTypeViewHolder {
        val binding = ListItemPollAnswerTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return PollAnswerTypeViewHolder(binding, onAnswerTypeSelected)
    }

    override fun onBindViewHolder(
        holder: PollAnswerTypeViewHolder,
        position: Int,
    ) {
        // Selection is decided by ordinal, and a null selectedAnswerType marks no row.
        holder.bind(
            getItem(position),
            selectedAnswerType?.ordinal == getItem(position).ordinal,
        )
    }
}
