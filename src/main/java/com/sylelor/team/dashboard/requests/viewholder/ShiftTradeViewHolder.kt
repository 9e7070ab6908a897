/*
 * Binds one shift trade request row with the status icon, a subtitle built from the trade date and
 * trade type, and a click listener that hands the item to the adapter's callback.
 */
package com.sylelor.team.dashboard.requests.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.dashboard.requests.model.RequestItem
import com.sylelor.team.databinding.ListItemDashboardRequestShiftTradeBinding

class ShiftTradeViewHolder(
    private val binding: ListItemDashboardRequestShiftTradeBinding,
    private val onItemClick: (RequestItem.ShiftTrade) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RequestItem.ShiftTrade) {
        // Hides the indicator only for the row at adapter position 0.
        binding.indicator.visibility = if (bindingAdapterPosition == 0) View.GONE else View.VISIBLE
        binding.shiftTrade = item
        binding.icon.setImageResource(item.statusIcon)
        binding.subtitleText.text = binding.root.context.getString(R.string.str_time_from_to_time, item.date, item.tradeType)
        binding.executePendingBindings()
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        binding.root.setOnClickListener { onItemClicked(this, item) }
    }

    private fun onItemClicked(holder: ShiftTradeViewHolder, item: RequestItem.ShiftTrade) {
        holder.onItemClick.invoke(item)
    }
}
