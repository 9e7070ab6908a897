/*
 * Lists Tax values in a RecyclerView by inflating data-bound rows and passing this adapter's
 * currency code to each holder as it is created. Items are matched and compared by full equality,
 * so DiffUtil sees any unequal Tax as a remove plus an insert. Rows are rebound by position
 * through TaxViewHolder.bind.
 */
package com.sylelor.team.payslips.details.taxes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemTaxBinding
import com.sylelor.team.di.net.lpmaggregator.model.Tax

class TaxesAdapter(
    private val currency: String
) : ListAdapter<Tax, TaxViewHolder>(object : DiffUtil.ItemCallback<Tax>() {
    override fun areItemsTheSame(oldItem: Tax, newItem: Tax): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Tax, newItem: Tax): Boolean = oldItem == newItem
}) {
    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val binding: ListItemTaxBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_tax,
            parent,
            false
        )
        return TaxViewHolder(binding, currency)
    }
}
