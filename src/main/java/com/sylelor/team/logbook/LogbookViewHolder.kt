/*
 * Shows one logbook row from a LogbookItem and reports taps with the bound item's type.
 */
package com.sylelor.team.logbook

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemDailyIssueBinding

class LogbookViewHolder(
    private val binding: ListItemDailyIssueBinding,
    private val onLogbookItemClickListener: (LogbookType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var logbookType: LogbookType

    init {
        // The listener is set once per holder and reads logbookType at tap time, so it always
        // sends the type from the latest bind.
        binding.root.setOnClickListener {
            onLogbookItemClickListener(logbookType)
        }

    }

    fun bind(item: LogbookItem) {
        logbookType = item.type

        binding.root.context.run {
            binding.subtitle = getString(item.type.titleRes)
            // A zero subTitle means there are no counts, so no label string is looked up.
            if (item.subTitle != 0) {
                binding.countLabel = getString(item.subTitle)
            }
            binding.icon = ContextCompat.getDrawable(binding.root.context, item.type.drawableRes)
            // Missing counts show as zero completed and zero total.
            binding.completedCount = item.counts?.completedCount ?: 0
            binding.totalCount = item.counts?.totalCount ?: 0
            // Only the my tasks row is drawn as selected.
            binding.selected = item.type == LogbookType.MY_TASKS
        }

    }

}
