/*
 * Shows a day's shifts as list rows with sticky headers. ListAdapter diffs each submitted list
 * using ShiftItemDiffCallback. The sticky-header library calls getHeaderId to decide where headers
 * go and binds each header from the item at that position. The view holders report positions for
 * most button clicks, and this adapter maps them back to items with getItem, so the outer
 * callbacks receive whole ScheduleShiftItem objects.
 */
package com.sylelor.team.schedule.ui.day

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemDayScheduleShiftBinding
import com.sylelor.team.schedule.model.ScheduleShiftItem
import com.sylelor.team.schedule.ui.team.PositionHeaderViewHolder
import com.sylelor.team.schedule.ui.team.ShiftPositionItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.util.Date

class DayScheduleShiftsAdapter(
    private val currentBusinessDate: Date,
    private val onPendingConsentClicked: (consentId: Long, brandId: Long) -> Unit,
    private val onAddEditReasonButtonClicked: (ScheduleShiftItem) -> Unit,
    private val onRemoteClockClicked: (ScheduleShiftItem) -> Unit,
    private val onReviewOfferStatusClicked: (ScheduleShiftItem) -> Unit,
    private val onTradeShiftClicked: (ScheduleShiftItem) -> Unit
) :
    ListAdapter<ScheduleShiftItem, DayScheduleShiftViewHolder>(ShiftItemDiffCallback()),
    StickyRecyclerHeadersAdapter<PositionHeaderViewHolder> {

    override fun getHeaderId(position: Int): Long {
        // The library starts a new header wherever this id changes between adjacent rows. Because
        // it is the shift's own id, every shift with a distinct id gets its own header.
        return getItem(position).id
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): PositionHeaderViewHolder {
        return PositionHeaderViewHolder(parent)
    }

    override fun onBindHeaderViewHolder(holder: PositionHeaderViewHolder, position: Int) {
        val item = getItem(position)
        val name = item.shiftPosition.name
        val color = item.shiftPosition.color.let {
            // A null or empty color falls back to the default shift color. A non-empty string goes
            // to Color.parseColor, which throws IllegalArgumentException if the string is not a
            // color it recognizes.
            if (!it.isNullOrEmpty()) {
                Color.parseColor(it)
            } else {
                ContextCompat.getColor(holder.itemView.context, R.color.default_shift_color)
            }
        }
        val timeLabel = item.timeLabel
        val subtitle = item.subtitle
        val shiftPositionItem =
            ShiftPositionItem(
                successionHint = subtitle ?: name,
                startTime = timeLabel,
                endTime = null,
                tagColor = color
            )
        holder.bind(shiftPositionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayScheduleShiftViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ListItemDayScheduleShiftBinding>(
                layoutInflater,
                R.layout.list_item_day_schedule_shift,
                parent,
                false
            )
        // Each lambda calls getItem when the click happens, so it resolves against the list that
        // is current at that moment.
        return DayScheduleShiftViewHolder(
            binding = binding,
            currentBusinessDate = currentBusinessDate,
            onPendingConsentClicked = onPendingConsentClicked,
            onAddEditReasonButtonClicked = {
                onAddEditReasonButtonClicked(getItem(it))
            },
            onRemoteClockClicked = {
                onRemoteClockClicked(getItem(it))
            },
            onReviewOfferStatusClicked = {
                onReviewOfferStatusClicked(getItem(it))
            },
            onTradeShiftClicked = {
                onTradeShiftClicked(getItem(it))
            }
        )
    }

    override fun onBindViewHolder(holder: DayScheduleShiftViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
