/*
 * Shows Payment values with year-to-date rows in a RecyclerView. Each holder is inflated through
 * data binding and given the adapter's single currency string. Identity in the diff is full
 * equality, while content sameness looks only at the payment code. Lists are pushed with
 * submitList, and rows are rebound by position through the holder.
 */
package com.sylelor.team.payslips.details.payments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemPaymentWithYtdBinding
import com.sylelor.team.di.net.lpmaggregator.model.Payment

class PaymentAdapterWithYTD(private val currency: String) : ListAdapter<Payment, PaymentViewHolderWithYTD>(
    object : DiffUtil.ItemCallback<Payment>() {
        override fun areItemsTheSame(oldItem: Payment, newItem: Payment): Boolean = oldItem == newItem

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame already matched. Those pairs are
         * equal objects, so their codes match here as well.
         */
        override fun areContentsTheSame(oldItem: Payment, newItem: Payment): Boolean = oldItem.code == newItem.code
    }) {
    override fun onBindViewHolder(holder: PaymentViewHolderWithYTD, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolderWithYTD {
        val binding: ListItemPaymentWithYtdBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_payment_with_ytd, parent, false)
        return PaymentViewHolderWithYTD(binding, currency)
    }
}
