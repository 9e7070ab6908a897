/*
 * Binds one tax row. The currency code is fixed in the binding when the holder is created, and
 * bind replaces only the Tax item.
 */
package com.sylelor.team.payslips.details.taxes

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemTaxBinding
import com.sylelor.team.di.net.lpmaggregator.model.Tax

class TaxViewHolder(
    private val binding: ListItemTaxBinding,
    private val currency: String
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.currencyCode = currency
    }

    fun bind(item: Tax) {
        binding.tax = item
    }
}
