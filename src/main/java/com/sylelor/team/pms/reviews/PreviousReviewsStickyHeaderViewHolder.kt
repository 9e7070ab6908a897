/*
 * Holds the sticky header row of the reviews list and writes a given label string into its header
 * text view.
 */
package com.sylelor.team.pms.reviews

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.StickyHeaderBinding

class PreviousReviewsStickyHeaderViewHolder(
    private val binding: StickyHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun setHeaderLabel(headerLabel: String) {
        binding.headerText.text = headerLabel
    }

}
