/*
 * Binds one sickness request row with the status icon, a date or date-range title and a duration
 * line that joins the sickness type and day count. Row taps go to the callback.
 */
package com.sylelor.team.dashboard.requests.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.dashboard.requests.model.RequestItem
import com.sylelor.team.databinding.ListItemDashboardRequestSicknessBinding

class SicknessViewHolder(
    private val binding: ListItemDashboardRequestSicknessBinding,
    private val onItemClick: (RequestItem.Sickness) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RequestItem.Sickness) {
        binding.indicator.visibility = if (bindingAdapterPosition == 0) View.GONE else View.VISIBLE
        binding.sickness = item
        binding.icon.setImageResource(item.statusIcon)
        // A totalDays of 1 shows only the start date, and any other count shows the start and end
        // dates.
        binding.titleText.text = if (item.totalDays == 1) item.startDate else binding.root.context.getString(R.string.str_time_from_to_time, item.startDate, item.endDate)
        // A null sicknessType leaves the name part empty. The days plural form is chosen for
        // totalDays and formatted with it; for example, 4 picks the form for 4 with 4 filled in.
        // The result is then lowercased.
        binding.durationText.text = binding.root.context.getString(R.string.str_hypen, item.sicknessType?.name ?: "", binding.root.context.resources.getQuantityString(R.plurals.days, item.totalDays, item.totalDays).lowercase())
        binding.executePendingBindings()
        binding.root.setOnClickListener { onItemClicked(this, item) }
    }

    private fun onItemClicked(holder: SicknessViewHolder, item: RequestItem.Sickness) {
        holder.onItemClick.invoke(item)
    }
}
