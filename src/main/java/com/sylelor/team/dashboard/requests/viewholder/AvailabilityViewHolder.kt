/*
 * Binds one availability request row, setting the status icon and a date-range title, then passes
 * row taps to the adapter's callback.
 */
package com.sylelor.team.dashboard.requests.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.dashboard.requests.model.RequestItem
import com.sylelor.team.databinding.ListItemDashboardRequestAvailabilityBinding

class AvailabilityViewHolder(
    private val binding: ListItemDashboardRequestAvailabilityBinding,
    private val onItemClick: (RequestItem.Availability) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RequestItem.Availability) {
        // The first row hides its indicator view, and every later row shows it.
        binding.indicator.visibility = if (bindingAdapterPosition == 0) View.GONE else View.VISIBLE
        binding.availability = item
        binding.icon.setImageResource(item.statusIcon)
        // A null endDate means the range has no end, so the R.string.str_forever text fills the
        // end slot.
        binding.titleText.text = binding.root.context.getString(R.string.str_time_from_to_time, item.startDate, item.endDate ?: binding.root.context.getString(R.string.str_forever))
        // Applies the bound item at once, so a recycled row is not drawn with the previous item's
        // values.
        binding.executePendingBindings()
        binding.root.setOnClickListener { onItemClicked(this, item) }
    }

    private fun onItemClicked(holder: AvailabilityViewHolder, item: RequestItem.Availability) {
        holder.onItemClick.invoke(item)
    }
}
