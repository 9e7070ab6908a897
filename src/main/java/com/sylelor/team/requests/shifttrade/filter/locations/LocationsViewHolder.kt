package com.sylelor.team.requests.shifttrade.filter.locations

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemShiftTradeLocationBinding
import com.sylelor.team.models.Selectable

/**
 * Location row; the external brand icon shows only when the adapter allows it and the item is an
 * external brand.
 */
class LocationsViewHolder(
    private val binding: ListItemShiftTradeLocationBinding,
    private val showExternalBrandIcon: Boolean,
    onClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(onClicked)
        }
    }

    fun bind(item: Selectable<LocationItem>) {
        binding.selectable = item
        binding.selected = item.isSelected
        binding.executePendingBindings()
        binding.icon.visibility =
            if (showExternalBrandIcon && item.content?.hasExternalBrand() == true) View.VISIBLE else View.GONE
    }
}
