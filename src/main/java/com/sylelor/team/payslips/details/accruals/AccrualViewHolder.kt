/*
 * Holds one inflated accrual row and shows an Accrual by handing it to the row's data binding
 * variable.
 */
package com.sylelor.team.payslips.details.accruals

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemAccrualsBinding
import com.sylelor.team.di.net.lpmaggregator.model.Accrual

class AccrualViewHolder(
    private val binding: ListItemAccrualsBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Accrual) {
        binding.accrual = item
    }
}
