/*
 * Shows brands as rows, each paired with a selected flag, and passes a tapped brand to the
 * callback given at construction. The diff callback below lets ListAdapter update only the changed
 * rows, and every new view holder gets the same callback.
 */
package com.sylelor.team.more.switcher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.databinding.ListItemSelectableBrandBinding
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem

class BrandSwitcherAdapter(
    private val onBrandSelected: (Brand) -> Unit
) : ListAdapter<SelectableItem<Brand>, BrandViewHolder>(object : DiffUtil.ItemCallback<SelectableItem<Brand>>() {
    override fun areItemsTheSame(oldItem: SelectableItem<Brand>, newItem: SelectableItem<Brand>): Boolean =
        oldItem.item.id == newItem.item.id

    /**
     * Compares id and selection only, so a brand whose other fields change while keeping its id
     * and flag is not rebound.
     */
    override fun areContentsTheSame(oldItem: SelectableItem<Brand>, newItem: SelectableItem<Brand>): Boolean =
        oldItem.item.id == newItem.item.id && oldItem.selected == newItem.selected

}) {

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val binding = ListItemSelectableBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding, onBrandSelected)
    }
}
