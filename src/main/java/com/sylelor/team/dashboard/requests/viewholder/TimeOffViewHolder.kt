/*
 * Binds one time-off request row with the status icon, a date or date-range title and a duration
 * line that pairs the time-off duration label with the day count. Taps go to the adapter's
 * callback.
 */
package com.sylelor.team.dashboard.requests.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.dashboard.requests.model.RequestItem
import com.sylelor.team.databinding.ListItemDashboardRequestTimeOffBinding

class TimeOffViewHolder(
    private val binding: ListItemDashboardRequestTimeOffBinding,
    private val onItemClick: (RequestItem.TimeOff) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RequestItem.TimeOff) {
        binding.indicator.visibility = if (bindingAdapterPosition == 0) View.GONE else View.VISIBLE
        binding.timeOff = item
        binding.icon.setImageResource(item.statusIcon)
        // A single-day request shows only the start date, and longer ones show the start and end
        // dates.
        binding.titleText.text = if (item.totalDays == 1) item.startDate else binding.root.context.getString(R.string.str_time_from_to_time, item.startDate, item.endDate)
        // An empty timeOffDuration falls back to the R.string.full_day text. The second part is
        // the lowercased days plural for totalDays, and the two are joined by R.string.str_hypen.
        binding.durationText.text = binding.root.context.getString(R.string.str_hypen, item.timeOffDuration.ifEmpty { binding.root.context.resources.getString(R.string.full_day) }, binding.root.context.resources.getQuantityString(R.plurals.days, item.totalDays, item.totalDays).lowercase())
        binding.executePendingBindings()
        binding.root.setOnClickListener { onItemClicked(this, item) }
    }

    private fun onItemClicked(holder: TimeOffViewHolder, item: RequestItem.TimeOff) {
        holder.onItemClick.invoke(item)
    }
}
