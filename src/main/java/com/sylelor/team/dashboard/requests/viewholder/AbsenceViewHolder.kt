/*
 * Binds one absence request row: it shows the status icon, a date line and a title that combines
 * the absence type with the day count. Taps on the row are passed to the callback the adapter
 * supplied.
 */
package com.sylelor.team.dashboard.requests.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.dashboard.requests.model.RequestItem
import com.sylelor.team.databinding.ListItemDashboardRequestAbsenceBinding

class AbsenceViewHolder(
    private val binding: ListItemDashboardRequestAbsenceBinding,
    private val onItemClick: (RequestItem.Absence) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RequestItem.Absence) {
        // Position 0 hides the divider, so separators only appear between rows.
        binding.divider.visibility = if (bindingAdapterPosition == 0) View.GONE else View.VISIBLE
        binding.absence = item
        binding.icon.setImageResource(item.statusIcon)
        // A one-day absence shows just the start date, and a longer one formats the start and end
        // dates through R.string.str_time_from_to_time.
        binding.subtitleText.text = if (item.totalDays == 1) item.startDate else binding.root.context.getString(R.string.str_time_from_to_time, item.startDate, item.endDate)
        binding.titleText.text = binding.root.context.getString(R.string.str_hypen, item.absenceType.title, binding.root.context.resources.getQuantityString(R.plurals.days, item.totalDays, item.totalDays).lowercase())
        binding.executePendingBindings()
        binding.root.setOnClickListener { onItemClicked(this, item) }
    }

    private fun onItemClicked(holder: AbsenceViewHolder, item: RequestItem.Absence) {
        holder.onItemClick.invoke(item)
    }
}
