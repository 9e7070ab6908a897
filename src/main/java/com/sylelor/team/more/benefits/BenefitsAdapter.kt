/*
 * Lists one brand's benefits, inflating a data-bound row per item and handing the click callback
 * to each view holder. DiffUtil treats benefits with equal ids as the same row and redraws that
 * row only when the two objects are unequal.
 */
package com.sylelor.team.more.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemBenefitBinding
import com.sylelor.team.more.benefits.models.Benefit

class BenefitsAdapter(
        private val onBenefitClicked: (Benefit) -> Unit
) : ListAdapter<Benefit, BenefitsViewHolder>(object : DiffUtil.ItemCallback<Benefit>() {
    override fun areContentsTheSame(oldItem: Benefit, newItem: Benefit): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Benefit, newItem: Benefit): Boolean {
        // Matching by id lets an edited benefit update in place instead of being removed and
        // reinserted.
        return oldItem.id == newItem.id
    }
}) {
    override fun onBindViewHolder(holder: BenefitsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val binding: ListItemBenefitBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_benefit,
                parent,
                false)
        // Every holder gets the same callback given to this adapter.
        return BenefitsViewHolder(binding, onBenefitClicked)
    }
}
