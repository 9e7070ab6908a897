/*
 * Row holder for a deduction: the currency is written into the binding's year variable once, and
 * each bind replaces only the deduction.
 */
package com.sylelor.team.payslips.details

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemDeductionBinding
import com.sylelor.team.di.net.lpmaggregator.model.Deduction

class DeductionViewHolder (private val binding: ListItemDeductionBinding, private val currency: String)
    : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.year = currency
    }

    fun bind(item: Deduction) {
        binding.deduction = item
    }

}
