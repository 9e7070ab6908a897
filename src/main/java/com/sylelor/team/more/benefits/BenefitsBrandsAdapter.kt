/*
 * Shows benefit brands in a RecyclerView, matching rows by brand id and by full equality when a
 * new list arrives. Each row is inflated with the photo data binding component and given the click
 * callback. Each bind first writes the brand's visibility from the list size and the selected
 * brand.
 */
package com.sylelor.team.more.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ListItemBenefitBrandBinding
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.more.benefits.models.Benefit
import com.sylelor.team.more.benefits.models.BenefitsBrand

class BenefitsBrandsAdapter(
    private val brandsManager: BrandsManager,
    private val photoManagerDataBindingComponent: PhotoManagerDataBindingComponent,
    private val onBenefitClicked: (Benefit) -> Unit
) : ListAdapter<BenefitsBrand, BenefitsBrandViewHolder>(object :
        DiffUtil.ItemCallback<BenefitsBrand>() {
        override fun areItemsTheSame(oldItem: BenefitsBrand, newItem: BenefitsBrand): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BenefitsBrand, newItem: BenefitsBrand): Boolean {
            // Data class equality includes isVisible, which onBindViewHolder writes onto these
            // same objects.
            return oldItem == newItem
        }
    }) {
    override fun onBindViewHolder(holder: BenefitsBrandViewHolder, position: Int) {
        val benefitsBrand = getItem(position)
        // A lone brand that is the selected one is hidden
        benefitsBrand.isVisible = itemCount > 1 || benefitsBrand.id != brandsManager.getSelectedBrandId()
        // Example: with three brands the flag is true; with one brand whose id equals the selected
        // id it is false.
        holder.bind(benefitsBrand)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsBrandViewHolder {
        val binding = DataBindingUtil.inflate<ListItemBenefitBrandBinding>(
            LayoutInflater.from(parent.context),
            R.layout.list_item_benefit_brand, parent, false, photoManagerDataBindingComponent)
        return BenefitsBrandViewHolder(binding, onBenefitClicked)
    }
}
