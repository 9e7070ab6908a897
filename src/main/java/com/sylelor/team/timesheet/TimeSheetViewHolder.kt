/*
 * Binds one TimeSheetItem into a list row: the data-binding item, the divider colour, the status
 * icon and a missed-shift panel. Taps on the row reach the callback as the adapter position.
 */
package com.sylelor.team.timesheet

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemTimeSheetBinding
import com.sylelor.team.timesheet.models.TimeSheetItem
import com.sylelor.team.timesheet.utils.MissedShiftUtils

class TimeSheetViewHolder(
        private val binding: ListItemTimeSheetBinding,
        private val onTimeSheetItemClicked: (Int) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // The position is NO_POSITION while the row is being removed or not yet bound, so taps
            // then are dropped rather than passing it on.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onTimeSheetItemClicked(bindingAdapterPosition)
            }
        }
    }

    private fun bindMissedShift(item: TimeSheetItem) {
        if (item.hasErrorOrAbsence) {
            binding.missedShiftLayout.setMissedShift(item.isMissedShift)
            // The errorReason name is used first; errorsLookupName is used only when errorReason
            // is null.
            binding.missedShiftLayout.subtitle.text = MissedShiftUtils.formatMissedShiftReason(item.errorReason?.name ?: item.errorsLookupName)
        } else {
            // Rows are recycled, so the panel is reset here or a previous item's missed-shift
            // state would still show.
            binding.missedShiftLayout.setMissedShift(false)
        }
    }

    fun bind(item: TimeSheetItem) {
        binding.item = item
        binding.topDivider.setBackgroundColor(ContextCompat.getColor(itemView.context, item.shiftColor))
        binding.statusIcon.setImageResource(item.statusIconRes)
        bindMissedShift(item)
    }
}
