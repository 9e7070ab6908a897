/*
 * Tells a RecyclerView's DiffUtil which week shift rows are the same entry and whether a row must
 * be redrawn. Items of different runtime classes never match. Same-class items are the same entry
 * when their ids are equal, and schedule shift rows compare a chosen field list instead of full
 * equality.
 */
package com.sylelor.team.schedule.ui.week

import androidx.recyclerview.widget.DiffUtil

class WeekShiftItemDiffCallback : DiffUtil.ItemCallback<WeekShiftItem>() {
    override fun areContentsTheSame(oldItem: WeekShiftItem, newItem: WeekShiftItem) = when {
        oldItem::class.java != newItem::class.java -> false
        // Revenue centers are compared only by id, so a changed revenue center that keeps its id
        // counts as unchanged. Fields not listed here never trigger a redraw.
        oldItem is WeekScheduleShiftItem && newItem is WeekScheduleShiftItem -> {
            oldItem.userName == newItem.userName &&
                    oldItem.interval == newItem.interval &&
                    oldItem.shiftDateInMillis == newItem.shiftDateInMillis &&
                    oldItem.position == newItem.position &&
                    oldItem.revenueCenter?.id == newItem.revenueCenter?.id &&
                    oldItem.labels == newItem.labels &&
                    oldItem.note == newItem.note &&
                    oldItem.jobTitles == newItem.jobTitles &&
                    oldItem.scheduleSettings == newItem.scheduleSettings &&
                    oldItem.isPendingEmployeeConsent == newItem.isPendingEmployeeConsent &&
                    oldItem.latenessReason == newItem.latenessReason &&
                    oldItem.forecastClock == newItem.forecastClock &&
                    oldItem.remoteClock == newItem.remoteClock
        }
        else -> oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: WeekShiftItem, newItem: WeekShiftItem) = when {
        oldItem::class.java != newItem::class.java -> false
        else -> oldItem.id == newItem.id
    }
}
