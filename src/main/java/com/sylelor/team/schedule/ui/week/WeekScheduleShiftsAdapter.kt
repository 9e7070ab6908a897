/*
 * Feeds one mixed list of shift rows and empty-day rows to a RecyclerView, picking a view holder
 * by item class, and supplies sticky date headers for it. Consecutive items with the same header
 * id share one header, and its date comes from the item at that position.
 */
package com.sylelor.team.schedule.ui.week

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemDateHeaderBinding
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.util.Calendar
import java.util.Date

class WeekScheduleShiftsAdapter(private val onShiftClicked: (WeekScheduleShiftItem) -> Unit) :
        ListAdapter<WeekShiftItem, RecyclerView.ViewHolder>(WeekShiftItemDiffCallback()),
        StickyRecyclerHeadersAdapter<DateHeaderViewHolder> {

    companion object {
        private const val SHIFT_VIEW_TYPE = 100
        private const val EMPTY_DAY_VIEW_TYPE = 200
    }

    override fun getItemViewType(position: Int): Int {
        // Needs no else branch because WeekShiftItem is sealed with exactly these two subclasses.
        return when (getItem(position)) {
            is WeekScheduleShiftItem -> SHIFT_VIEW_TYPE
            is DayWithoutShifts -> EMPTY_DAY_VIEW_TYPE
        }
    }

    override fun getHeaderId(position: Int): Long {
        val displayDate = Calendar.getInstance().apply { timeInMillis = getItem(position).dateInMillis }
        // The header id is the Calendar weekday number (Sunday 1 to Saturday 7) in the default
        // time zone, so neighbouring items on the same weekday group together.
        return displayDate[Calendar.DAY_OF_WEEK].toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shiftItem = getItem(position)
        // Empty-day holders have no branch because they bind nothing.
        when (holder) {
            is WeekScheduleShiftViewHolder -> holder.bind(shiftItem as WeekScheduleShiftItem)
        }
    }

    /**
     * Unknown types throw, but getItemViewType only returns the two constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SHIFT_VIEW_TYPE -> WeekScheduleShiftViewHolder(parent, onShiftClicked)
            EMPTY_DAY_VIEW_TYPE -> DayWithoutShiftsViewHolder(parent)
            else -> throw IllegalArgumentException("unknown view type " + viewType)
        }
    }

    override fun onBindHeaderViewHolder(holder: DateHeaderViewHolder, position: Int) {
        val dateHeaderItem = getItem(position)
        holder.bindDate(Date(dateHeaderItem.dateInMillis))
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): DateHeaderViewHolder {
        val binding = ListItemDateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateHeaderViewHolder(binding)
    }
}
