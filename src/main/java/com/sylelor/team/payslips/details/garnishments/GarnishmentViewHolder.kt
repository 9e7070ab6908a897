/*
 * Binds one garnishment row. The currency code is written into the binding once, when the holder
 * is built, and stays for the holder's life, while bind swaps only the Garnishment shown.
 */
package com.sylelor.team.payslips.details.garnishments

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemGarnishmentBinding
import com.sylelor.team.di.net.lpmaggregator.model.Garnishment

class GarnishmentViewHolder(
    private val binding: ListItemGarnishmentBinding,
    private val currency: String
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.currencyCode = currency
    }

    fun bind(item: Garnishment) {
        binding.garnishment = item
    }
}
