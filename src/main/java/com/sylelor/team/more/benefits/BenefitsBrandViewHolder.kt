/*
 * Binds one brand row that contains its own nested vertical list of that brand's benefits, and
 * forwards taps on a benefit to the outer callback.
 */
package com.sylelor.team.more.benefits

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ListItemBenefitBrandBinding
import com.sylelor.team.more.benefits.models.Benefit
import com.sylelor.team.more.benefits.models.BenefitsBrand

class BenefitsBrandViewHolder(
        private val binding: ListItemBenefitBrandBinding,
        private val onBrandBenefitClicked: (Benefit) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One pool per holder, reused by its nested list across binds.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    private var benefitsBrand: BenefitsBrand? = null

    fun bind(item: BenefitsBrand) {
        this.benefitsBrand = item

        binding.brand = item
        val totalRows = item.benefits.size
        val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        // Prefetches as many rows as the brand has benefits, so a brand with 4 benefits has 4 rows
        // prepared ahead.
        layoutManager.initialPrefetchItemCount = totalRows

        // A new adapter and layout manager are built on every bind, so rebinding replaces the
        // nested list's state.
        val benefitsAdapter = BenefitsAdapter(
                onBenefitClicked = { onBrandBenefitClicked(it) }
        ).apply { submitList(item.benefits) }

        binding.recyclerView.let {
            it.layoutManager = layoutManager
            it.adapter = benefitsAdapter
            it.setRecycledViewPool(recycledViewPool)
        }
    }
}
