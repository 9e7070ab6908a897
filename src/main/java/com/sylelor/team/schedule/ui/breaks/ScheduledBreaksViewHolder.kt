/*
 * Fills one break row from a ScheduledBreakItem.
 */
package com.sylelor.team.schedule.ui.breaks

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemScheduledBreakBinding

class ScheduledBreaksViewHolder(private val binding: ListItemScheduledBreakBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ScheduledBreakItem?) {
        binding.item = item
        // Shows the range when both ends exist, and otherwise the duration text, whose argument is
        // null when item or duration is null.
        binding.titleText.text = if (item?.startTime != null && item.endTime != null)
            item.formatRange() else
            itemView.context.getString(R.string.duration_minutes_format, item?.duration)
    }
}
