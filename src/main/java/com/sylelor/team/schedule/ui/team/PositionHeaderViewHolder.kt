/*
 * Sticky header row for the team schedule. The secondary constructor inflates the header layout
 * without attaching it to the parent, and bind sets the item and applies it at once.
 */
package com.sylelor.team.schedule.ui.team

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemPositionHeaderBinding

class PositionHeaderViewHolder(
    private val binding: ListItemPositionHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ListItemPositionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(item: ShiftPositionItem) {
        binding.setShiftPositionItem(item)
        binding.executePendingBindings()
    }
}
