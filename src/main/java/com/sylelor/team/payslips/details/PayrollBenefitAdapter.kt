/*
 * Lists payroll benefit entries in a RecyclerView, diffing each submitted list by code and passing
 * the adapter's currency into every holder it inflates.
 */
package com.sylelor.team.payslips.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemPayrollBenefitBinding
import com.sylelor.team.di.net.lpmaggregator.model.Payroll

class PayrollBenefitAdapter(private val currency: String)
    : ListAdapter<Payroll, PayrollBenefitViewHolder>(object : DiffUtil.ItemCallback<Payroll>() {
    override fun areItemsTheSame(oldItem: Payroll, newItem: Payroll) = oldItem.code == newItem.code
    /**
     * Only code, description and amount are compared, so two entries with the same code that
     * differ just in another field count as unchanged, and the row is not rebound.
     */
    override fun areContentsTheSame(oldItem: Payroll, newItem: Payroll) =
            oldItem.code == newItem.code && oldItem.description == newItem.description && oldItem.amount == newItem.amount
}) {

    override fun onBindViewHolder(holder: PayrollBenefitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayrollBenefitViewHolder {
        // Inflated with attachToParent false; RecyclerView adds the view.
        val binding: ListItemPayrollBenefitBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_payroll_benefit,
            parent,
            false
        )
        return PayrollBenefitViewHolder(binding, currency)
    }
}
