/*
 * Row holder for a payment: currency is set on the binding once at creation, since holders are
 * reused across positions; bind swaps the payment.
 */
package com.sylelor.team.payslips.details

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemPaymentBinding
import com.sylelor.team.di.net.lpmaggregator.model.Payment

class PaymentViewHolder(
    private val binding: ListItemPaymentBinding,
    private val currency: String
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.currency = currency
    }

    fun bind(item: Payment) {
        binding.payment = item
    }

}
