/*
 * Shows team shift rows through a ListAdapter that diffs them with ShiftItemDiffCallback, and
 * supplies sticky headers through StickyRecyclerHeadersAdapter. A header is built from the
 * position of the row it is bound for. Rows bind their shift and report taps through
 * onShiftClicked.
 */
package com.sylelor.team.schedule.ui.team

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ListItemScheduleShiftBinding
import com.sylelor.team.schedule.model.ScheduleShiftItem
import com.sylelor.team.schedule.ui.day.ShiftItemDiffCallback
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

/**
 * Team schedule rows, grouped under a sticky header per position.
 */
class ScheduleShiftsAdapter(
    private val dataBindingComponent: PhotoManagerDataBindingComponent,
    private val onShiftClicked: (ScheduleShiftItem) -> Unit
) : ListAdapter<ScheduleShiftItem, ScheduleShiftsAdapter.ViewHolder>(ShiftItemDiffCallback()),
    StickyRecyclerHeadersAdapter<PositionHeaderViewHolder> {

    /**
     * The position id is the header id, so rows with the same position id are grouped under one
     * header.
     */
    override fun getHeaderId(position: Int): Long = getItem(position).position.id

    override fun onCreateHeaderViewHolder(parent: ViewGroup): PositionHeaderViewHolder =
        PositionHeaderViewHolder(parent)

    override fun onBindHeaderViewHolder(holder: PositionHeaderViewHolder, position: Int) {
        val item = getItem(position)
        // A null or empty colour falls back to default_shift_color. Any other value must be a
        // string that Color.parseColor accepts, such as #RRGGBB.
        val color = item.position.color.let {
            if (!it.isNullOrEmpty()) Color.parseColor(it)
            else ContextCompat.getColor(holder.itemView.context, R.color.default_shift_color)
        }
        // The position name goes in the first field and both times stay null, so the header
        // carries only a name and a colour.
        holder.bind(ShiftPositionItem(item.position.name, null, null, color))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing dataBindingComponent makes the layout's binding adapters resolve through that
        // component.
        val binding = DataBindingUtil.inflate<ListItemScheduleShiftBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_schedule_shift,
            parent,
            false,
            dataBindingComponent
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ListItemScheduleShiftBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ScheduleShiftItem) {
            binding.setScheduleShiftItem(item)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            binding.root.setOnClickListener { onShiftClicked(item) }
            // Applies the bindings immediately, so a recycled row does not briefly show its
            // previous shift.
            binding.executePendingBindings()
        }
    }
}
