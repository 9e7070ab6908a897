/*
 * Shows one brand as a titled row with a radio button, and reports the brand id when the card is
 * tapped.
 */
package com.sylelor.team.dashboard.sheets

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ItemLocationSelectionBinding
import com.sylelor.team.models.Brand

class LocationSelectionViewHolder(private val binding: ItemLocationSelectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // region Binding

    fun bind(brand: Brand, selectedId: Long?, onChecked: (Long) -> Unit) {
        binding.titleView.text = brand.name
        // The button is checked only when a selection exists and matches this brand's id, so a
        // null selectedId leaves every row unchecked.
        binding.radioButton.isChecked = selectedId != null && brand.id == selectedId
        binding.card.setOnClickListener { onCheckedClicked(onChecked, brand) }
    }

    // endregion

    // region Button Handlers

    private fun onCheckedClicked(onChecked: (Long) -> Unit, brand: Brand) =
        onChecked.invoke(brand.id)

    // endregion
}
