/*
 * Fills one tronc source row using a shared time-row layout binding.
 */
package com.sylelor.team.timesheet.bottomsheet

import com.sylelor.team.databinding.TimesheetItemLayoutBinding
import com.sylelor.team.timesheet.models.TroncSourceItem

class DayTroncSourceViewHolder(private val binding: TimesheetItemLayoutBinding): TroncSourceViewHolder(binding.root) {

    override fun bind(item: TroncSourceItem) {
        // The name goes into the endTime variable and the amount into startTime.
        binding.endTime = item.name
        binding.startTime = item.formattedAmount
    }

}
