/*
 * Renders one shift pool card and forwards clicks from its three click targets. The constructor
 * records the button's original text and stroke colours before any bind, and installs the
 * listeners once per holder. bind runs on every use or reuse. It sets the item, the incentive
 * colours, the external-brand button colours and the entry animation, so it must set every state a
 * recycled card could carry over.
 */
package com.sylelor.team.dashboard.shiftpool

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.dashboard.animateItemIn
import com.sylelor.team.dashboard.clearItemAnimation
import com.sylelor.team.dashboard.shiftpool.models.ShiftPoolItem
import com.sylelor.team.databinding.ListItemDashboardShiftPoolBinding

/**
 * Viewholder for the shift pool recyclerview.
 */
class ShiftPoolViewHolder(
    private val binding: ListItemDashboardShiftPoolBinding,
    onShiftPoolItemClicked: (position: Int) -> Unit,
    onRequestPickupClicked: (position: Int) -> Unit,
    onExternalBrandClicked: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    /**
     * These are recorded at construction, before bind can change them, so the non-external branch
     * can restore the layout's own colours.
     */
    private val defaultButtonTextColors = binding.button.textColors
    private val defaultButtonStrokeColor = binding.button.strokeColor

    init {
        binding.button.setOnClickListener {
            // While the holder is detached or its position is pending, the position is
            // NO_POSITION. Such clicks are dropped rather than passed on, because getItem would
            // fail on that index.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onRequestPickupClicked.invoke(bindingAdapterPosition)
            }
        }
        binding.icon.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // The position is checked even though it is not passed on, so the brand callback
                // fires only for a holder bound to the adapter.
                onExternalBrandClicked.invoke()
            }
        }
        binding.root.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onShiftPoolItemClicked.invoke(bindingAdapterPosition)
            }
        }
    }

    fun bind(shiftPoolItem: ShiftPoolItem) {
        binding.item = shiftPoolItem

        // Both values are set on every bind, so a recycled card never keeps the incentive colours
        // from an earlier item.
        @ColorRes val bgColorResId = if (shiftPoolItem.hasIncentivePayments) R.color.shift_pool_incentive_background else R.color.shift_pool_default_background
        @ColorRes val textColorResId = if (shiftPoolItem.hasIncentivePayments) R.color.shift_pool_incentive_text else R.color.brand_primary
        binding.card.setCardBackgroundColor(
            context.getColor(bgColorResId),
        )
        binding.title.setTextColor(context.getColor(textColorResId))
        binding.subtitle.setTextColor(context.getColor(textColorResId))

        binding.button.setText(shiftPoolItem.requestPickupButtonTextResId)

        // The button colour is blue for external brands and restored to its original colours
        // otherwise, since a recycled holder may carry blue from an earlier bind.
        if (shiftPoolItem.belongsToExternalBrand) {
            binding.button.setTextColor(context.getColor(R.color.blue))
            binding.button.setStrokeColorResource(R.color.blue)
        } else {
            binding.button.setTextColor(defaultButtonTextColors)
            binding.button.setStrokeColor(defaultButtonStrokeColor)
        }

        // When itemCount is 1, any leftover animation is cleared and the card shows at rest.
        // Otherwise the card animates in with a delayUnit of 300 and a startOffset of 10.
        if (shiftPoolItem.itemCount == 1) {
            binding.root.clearItemAnimation()
        } else {
            binding.root.animateItemIn(delayUnit = 300L, startOffset = 10L)
        }
    }
}
