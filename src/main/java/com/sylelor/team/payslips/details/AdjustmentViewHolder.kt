/*
 * Row holder for an adjustment: currency goes into the binding once, and each bind swaps only the
 * adjustment.
 */
package com.sylelor.team.payslips.details

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemAdjustmentBinding
import com.sylelor.team.di.net.lpmaggregator.model.Adjustment

class AdjustmentViewHolder(
    private val binding: ListItemAdjustmentBinding,
    private val currency: String
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.currencyCode = currency
    }

    /**
     * Without executePendingBindings, the new values appear at the next frame.
     */
    fun bind(item: Adjustment) {
        binding.adjustment = item
    }

}
