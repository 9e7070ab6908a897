/*
 * Binds pay runs to recycled list rows and creates one PayslipViewHolder per row view. Each holder
 * gets the same click callback. The item callback passed to ListAdapter lets submitList compute
 * minimal updates. It matches rows by id and then uses equals to decide whether a matched row must
 * be rebound.
 */
package com.sylelor.team.payslips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemPayslipBinding
import com.sylelor.team.di.net.lpmaggregator.model.PayRuns

class PayslipsAdapter(private val onPayslipClicked: (PayRuns) -> Unit) : ListAdapter<PayRuns,
        PayslipViewHolder>(object : DiffUtil.ItemCallback<PayRuns>() {
    override fun areItemsTheSame(oldItem: PayRuns, newItem: PayRuns): Boolean {
        // Rows with the same id count as the same pay run even if other fields changed, so they
        // are updated in place rather than removed and inserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PayRuns, newItem: PayRuns): Boolean {
        // Relies on equals. If it is false, onBindViewHolder runs again for that row.
        return oldItem == newItem
    }
}) {
    override fun onBindViewHolder(holder: PayslipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayslipViewHolder {
        val binding = DataBindingUtil
                .inflate<ListItemPayslipBinding>(LayoutInflater.from(parent.context), R.layout.list_item_payslip, parent, false)
        return PayslipViewHolder(binding, onPayslipClicked)
    }
}
