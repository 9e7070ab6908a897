/*
 * Matches rows by id and treats a matched row as changed whenever the old and new items differ by
 * equals, which triggers a rebind.
 */
package com.sylelor.team.schedule.ui.day

import androidx.recyclerview.widget.DiffUtil
import com.sylelor.team.schedule.model.ScheduleShiftItem

class ShiftItemDiffCallback : DiffUtil.ItemCallback<ScheduleShiftItem>() {

    override fun areItemsTheSame(oldItem: ScheduleShiftItem, newItem: ScheduleShiftItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ScheduleShiftItem,
        newItem: ScheduleShiftItem
    ): Boolean = oldItem == newItem
}
