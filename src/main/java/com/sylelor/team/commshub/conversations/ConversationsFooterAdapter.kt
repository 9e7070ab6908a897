/*
 * Adds a single expand-button row after the list while its flag is set, and no row otherwise.
 * ConversationListWithHeaderUpdater sets the flag whenever rows are hidden, and tapping the button
 * runs onExpandClicked.
 */
package com.sylelor.team.commshub.conversations

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ConversationsFooterAdapter(
    private val onExpandClicked: () -> Unit
) : RecyclerView.Adapter<ConversationsFooterViewHolder>() {
    private var expanded: Boolean = false

    override fun getItemCount(): Int {
        return if (expanded.shouldShow()) 1 else 0
    }

    fun Boolean.shouldShow() = this

    override fun onBindViewHolder(holder: ConversationsFooterViewHolder, position: Int) {
        // no-op
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ConversationsFooterViewHolder.create(parent)
        .apply {
            binding.button.setOnClickListener { onExpandClicked() }
        }

    fun setExpanded(expanded: Boolean) {
        // Returning early when nothing changes means each call that gets past this check sends
        // exactly one insert or remove notification for position 0.
        if (this.expanded == expanded) return

        val oldShow = this.expanded.shouldShow()
        val newShow = expanded.shouldShow()

        when {
            oldShow && !newShow -> notifyItemRemoved(0)
            !oldShow && newShow -> notifyItemInserted(0)
            oldShow && newShow -> notifyItemChanged(0)
        }

        this.expanded = expanded
    }
}
