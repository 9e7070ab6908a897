/*
 * Diffs submitted deduction lists and inflates deduction rows, giving each new holder the
 * adapter's fixed currency.
 */
package com.sylelor.team.payslips.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemDeductionBinding
import com.sylelor.team.di.net.lpmaggregator.model.Deduction

class DeductionsAdapter(
    private val currency: String
) : ListAdapter<Deduction, DeductionViewHolder>(object : DiffUtil.ItemCallback<Deduction>() {
    /**
     * Equality serves as identity, so a deduction whose fields change is animated as removed and
     * reinserted rather than rebound in place.
     */
    override fun areItemsTheSame(oldItem: Deduction, newItem: Deduction) = oldItem == newItem
    override fun areContentsTheSame(oldItem: Deduction, newItem: Deduction) = oldItem == newItem
}) {

    override fun onBindViewHolder(holder: DeductionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeductionViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself; parent is still
        // passed so layout params resolve.
        val binding: ListItemDeductionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_deduction,
            parent,
            false
        )
        return DeductionViewHolder(binding, currency)
    }

}
