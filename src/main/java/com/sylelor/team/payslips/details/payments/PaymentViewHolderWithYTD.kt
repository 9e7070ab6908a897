/*
 * Binds one payment-with-YTD row. The currency is set into the binding once at construction, so it
 * holds for every Payment this recycled holder later shows through bind.
 */
package com.sylelor.team.payslips.details.payments

import androidx.recyclerview.widget.RecyclerView

import com.sylelor.team.databinding.ListItemPaymentWithYtdBinding
import com.sylelor.team.di.net.lpmaggregator.model.Payment

class PaymentViewHolderWithYTD(
    private val binding: ListItemPaymentWithYtdBinding,
    private val currency: String
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.currency = currency
    }

    fun bind(item: Payment) {
        binding.payment = item
    }
}
