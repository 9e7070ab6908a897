/*
 * Shows one selectable brand row and reports clicks to the callback its creator supplies. bind
 * stores the item that the click handler later reads, so bind must run before the row can be
 * clicked.
 */
package com.sylelor.team.more.switcher

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.databinding.ListItemSelectableBrandBinding
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem

class BrandViewHolder(private val binding: ListItemSelectableBrandBinding, private val onBrandSelected: (entity: Brand) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var brandSelectable: SelectableItem<Brand>

    init {
        binding.root.setOnClickListener { v -> onItemClick(this, v) }
    }

    private fun onItemClick(holder: BrandViewHolder, v: View) {
        holder.onBrandSelected.invoke(holder.brandSelectable.item)
    }

    fun bind(item: SelectableItem<Brand>) {
            val brand = (item.item as Brand)
            brandSelectable = item
        binding.apply {
            this.brand = brand
            brandName.text = brand.name
            brandImage.imageUrl = brand.profileImageUrl
            // The selected row gets a bold font and dark text and is made unclickable, so tapping
            // the brand already chosen does not fire onBrandSelected. Other rows get the italic
            // font and gray text and stay clickable.
            if (item.selected) {
                brandName.typeface = ResourcesCompat.getFont(root.context, R.font.gotham_bold)
                selectedRadio.isChecked = true
                root.isClickable = false
                brandName.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTextDark))

            } else {
                // Both branches set every styled property, because a recycled holder keeps
                // whatever the previous item left behind.
                selectedRadio.isChecked = false
                root.isClickable = true
                brandName.typeface = ResourcesCompat.getFont(root.context, R.font.gotham_bold_italic)
                brandName.setTextColor(ContextCompat.getColor(root.context, R.color.colorTextDarkGray))


            }
        }
    }
}
