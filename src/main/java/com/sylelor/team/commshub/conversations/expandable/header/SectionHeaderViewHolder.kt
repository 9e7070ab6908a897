/*
 * Binds one expandable section to a list header row: the title, joined with the description when
 * there is one, an arrow that shows the expanded state, and a click handler. create inflates the
 * row and passes in the toggle callback, which bind calls with the bound section when the header
 * frame is tapped.
 */
package com.sylelor.team.commshub.conversations.expandable.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.commshub.conversations.expandable.ExpandableSection
import com.sylelor.team.databinding.ListItemSectionHeaderBinding

class SectionHeaderViewHolder(
        private val binding: ListItemSectionHeaderBinding,
        private val onExpansionToggled: (ExpandableSection) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExpandableSection) {
        // An empty description leaves only the title; for example, title "Team" and description
        // "Ops" give "Team | Ops".
        val title = if (item.description.isNotEmpty()) "${item.title} | ${item.description}" else item.title
        binding.headerTitle.text = title
        binding.headerIcon.apply {
            setImageResource(if (item.expanded) R.drawable.ic_keyboard_arrow_down_white_no_padding else R.drawable.ic_keyboard_arrow_up_white_no_padding)
            visibility = if (item.isExpandable) View.VISIBLE else View.GONE
        }
        binding.headerFrame.apply {
            if (item.isExpandable) {
                val onClick = { view: View ->
                    onExpansionToggled(item)
                }
                setOnClickListener(onClick)
            } else {
                // Clearing the listener matters because a recycled holder may still carry the
                // click handler of an expandable row it showed before.
                setOnClickListener(null)
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup, onExpansionToggled: (ExpandableSection) -> Unit): SectionHeaderViewHolder {
            val binding = ListItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SectionHeaderViewHolder(binding, onExpansionToggled)
        }
    }
}
