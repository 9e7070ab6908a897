/*
 * Feeds lists of adjustments to a RecyclerView through ListAdapter, which diffs each submitted
 * list on a background thread and then calls onCreateViewHolder and onBindViewHolder for changed
 * rows. The same currency string reaches every holder it creates.
 */
package com.sylelor.team.payslips.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemAdjustmentBinding
import com.sylelor.team.di.net.lpmaggregator.model.Adjustment

class AdjustmentsAdapter(
    private val currency: String
) : ListAdapter<Adjustment, AdjustmentViewHolder>(object : DiffUtil.ItemCallback<Adjustment>() {
    /**
     * Using whole-object equality as identity means an edited adjustment is treated as a removal
     * plus an insertion, not an in-place change.
     */
    override fun areItemsTheSame(oldItem: Adjustment, newItem: Adjustment) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Adjustment, newItem: Adjustment) = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: AdjustmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdjustmentViewHolder {
        val binding: ListItemAdjustmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_adjustment,
            parent,
            false
        )
        return AdjustmentViewHolder(binding, currency)
    }

}
