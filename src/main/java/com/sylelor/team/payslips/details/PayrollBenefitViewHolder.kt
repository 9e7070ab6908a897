/*
 * Row holder for a payroll benefit: the currency is bound once when the holder is made, and each
 * bind only replaces the payroll item shown.
 */
package com.sylelor.team.payslips.details

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemPayrollBenefitBinding
import com.sylelor.team.di.net.lpmaggregator.model.Payroll

class PayrollBenefitViewHolder(
    private val binding: ListItemPayrollBenefitBinding,
    private val currency: String
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.currency = currency
    }

    fun bind(item: Payroll) {
        binding.payroll = item
    }

}
