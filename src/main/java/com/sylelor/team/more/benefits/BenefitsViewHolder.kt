/*
 * Holds one benefit row: bind stores the benefit for the click listener set once in init and hands
 * it to the layout binding, so bind must run before the row can be clicked.
 */
package com.sylelor.team.more.benefits

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemBenefitBinding
import com.sylelor.team.more.benefits.models.Benefit

class BenefitsViewHolder(
    private val binding: ListItemBenefitBinding,
    private val onBenefitClicked: (Benefit) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var benefit: Benefit

    init {
        binding.root.setOnClickListener { onBenefitClicked(benefit) }
    }

    fun bind(benefit: Benefit) {
        this.benefit = benefit
        binding.benefit = benefit
    }

}
