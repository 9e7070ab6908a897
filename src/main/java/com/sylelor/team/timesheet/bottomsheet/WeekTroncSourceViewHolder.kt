/*
 * Binds a week-placed tronc source row by writing the item's name and formatted amount into the
 * projected pay item layout.
 */
package com.sylelor.team.timesheet.bottomsheet

import com.sylelor.team.databinding.TimesheetProjectedPayItemBinding
import com.sylelor.team.timesheet.models.TroncSourceItem

class WeekTroncSourceViewHolder(
    private val binding: TimesheetProjectedPayItemBinding
) : TroncSourceViewHolder(binding.root) {

    override fun bind(item: TroncSourceItem) {
        binding.setName(item.name)
        binding.setValue(item.formattedAmount)
    }

}
