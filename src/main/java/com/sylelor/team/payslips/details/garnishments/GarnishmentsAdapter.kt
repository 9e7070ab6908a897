/*
 * Shows Garnishment values in a RecyclerView. Each row is inflated through data binding, and every
 * new holder gets the currency code passed to this adapter. That code is fixed per adapter
 * instance, so rows in another currency need a new adapter. Diffing compares whole objects, so an
 * item not equal to its old value counts as a different item rather than a changed one.
 */
package com.sylelor.team.payslips.details.garnishments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemGarnishmentBinding
import com.sylelor.team.di.net.lpmaggregator.model.Garnishment

class GarnishmentsAdapter(
    private val currency: String
) : ListAdapter<Garnishment, GarnishmentViewHolder>(object : DiffUtil.ItemCallback<Garnishment>() {
    override fun areItemsTheSame(oldItem: Garnishment, newItem: Garnishment): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Garnishment, newItem: Garnishment): Boolean = oldItem == newItem

}) {
    override fun onBindViewHolder(holder: GarnishmentViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarnishmentViewHolder {
        val binding: ListItemGarnishmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_garnishment, parent, false)
        return GarnishmentViewHolder(binding, currency)
    }
}
