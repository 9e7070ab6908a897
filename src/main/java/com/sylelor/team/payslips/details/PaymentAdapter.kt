/*
 * Shows payments in a RecyclerView; ListAdapter diffs each submitted list with the callback below,
 * and every created holder gets the adapter's currency.
 */
package com.sylelor.team.payslips.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemPaymentBinding
import com.sylelor.team.di.net.lpmaggregator.model.Payment

class PaymentAdapter(private val currency: String) : ListAdapter<Payment, PaymentViewHolder>(object :
        DiffUtil.ItemCallback<Payment>() {
    /**
     * Identity is the code: two payments with equal codes but other differing fields are the same
     * row, rebound in place instead of removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: Payment, newItem: Payment) = oldItem.code == newItem.code
    /**
     * Full equality decides whether that row needs rebinding.
     */
    override fun areContentsTheSame(oldItem: Payment, newItem: Payment) = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val binding: ListItemPaymentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_payment,
            parent,
            false
        )
        return PaymentViewHolder(binding, currency)
    }
}
