/*
 * Shows one pay run as a list row whose label is its start and end dates formatted as "MMM dd,
 * yyyy" and joined by " - ". The click listener is installed once per holder, and bind swaps in
 * the item that the listener later reports, so a recycled holder always reports its current row.
 */
package com.sylelor.team.payslips

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemPayslipBinding
import com.sylelor.team.di.net.lpmaggregator.model.PayRuns
import com.sylelor.team.utils.DatesUtil

class PayslipViewHolder(private val binding: ListItemPayslipBinding,
                        private val onPayslipClicked: (PayRuns) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only by bind, so bind must run before any click, because reading this earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var payRuns: PayRuns

    init {
        binding.root.setOnClickListener { notifyPayslipClicked(it) }
    }

    private fun notifyPayslipClicked(view: View) {
        onPayslipClicked.invoke(payRuns)
    }

    fun bind(item: PayRuns) {
        payRuns = item
        val start = DatesUtil.formatDate(item.startDateValue, "MMM dd, yyyy")
        val end = DatesUtil.formatDate(payRuns.endDateValue, "MMM dd, yyyy")
        binding.labelView.text = "$start - $end"
    }
}
