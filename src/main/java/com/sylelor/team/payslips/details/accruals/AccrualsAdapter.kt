/*
 * Feeds a list of Accrual values into a RecyclerView. Each row is inflated from the accruals
 * layout through data binding, wrapped in an AccrualViewHolder and rebound by position. The diff
 * callback treats two accruals as the same row only when they are fully equal, so an edited
 * accrual counts as a new item rather than an update.
 */
package com.sylelor.team.payslips.details.accruals

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemAccrualsBinding
import com.sylelor.team.di.net.lpmaggregator.model.Accrual

class AccrualsAdapter : ListAdapter<Accrual, AccrualViewHolder>(object : DiffUtil.ItemCallback<Accrual>() {
    override fun areItemsTheSame(oldItem: Accrual, newItem: Accrual): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Accrual, newItem: Accrual): Boolean = oldItem == newItem
}) {
    override fun onBindViewHolder(holder: AccrualViewHolder, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccrualViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: ListItemAccrualsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_accruals, parent, false)
        return AccrualViewHolder(binding)
    }
}
