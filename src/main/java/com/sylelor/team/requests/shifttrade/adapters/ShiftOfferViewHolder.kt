/*
 * Binds one single-shift offer card, its action bar and details view, and routes taps on the card
 * and its buttons to callbacks handed in by the adapter. The status button listener is set once at
 * construction and reads the item stored by bind, while the other listeners are replaced on each
 * bind with the item passed in.
 */
package com.sylelor.team.requests.shifttrade.adapters

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ViewShiftOfferItemBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab

class ShiftOfferViewHolder(
    private val binding: ViewShiftOfferItemBinding,
    private val shiftTradeTab: ShiftTradeTab,
    private val userId: Long,
    private val onShiftOfferItemClicked: (ShiftOfferItem) -> Unit,
    private val onShiftPickupClicked: (ShiftOfferItem) -> Unit,
    private val onApproveClicked: (ShiftOfferItem) -> Unit,
    private val onRejectedClicked: (ShiftOfferItem) -> Unit,
    private val onWithdrawClicked: (ShiftOfferItem) -> Unit,
    private val onExternalBrandIconClicked: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; the status button listener reads it, so bind must run before that button can be
     * tapped or the uninitialized property access throws.
     */
    private lateinit var shiftOfferItem: ShiftOfferItem

    init {
        binding.actions.binding.statusButton.setOnClickListener {
            onShiftPickupClicked(shiftOfferItem)
        }

        binding.details.onExternalBrandIconClicked = {
            onExternalBrandIconClicked()
        }
    }

    fun bind(shiftOfferItem: ShiftOfferItem, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {

        this.shiftOfferItem = shiftOfferItem
        binding.actions.bindOffer(shiftOfferItem, shiftTradeTab, userId, true, employeeSideNameDisplayMode)
        binding.details.bind(shiftOfferItem, shiftTradeTab, employeeSideNameDisplayMode)

        binding.card.setOnClickListener {
            onShiftOfferItemClicked(shiftOfferItem)
        }

        binding.actions.binding.menuButton.setOnClickListener {
            onWithdrawClicked(shiftOfferItem)
        }

        binding.actions.binding.primaryButton.setOnClickListener {
            onApproveClicked(shiftOfferItem)
        }

        binding.actions.binding.secondaryButton.setOnClickListener {
            onRejectedClicked(shiftOfferItem)
        }

        // Disabled only when the offer both has an external brand and is unassigned: true and true
        // gives false, and any other pair leaves the button enabled.
        binding.actions.binding.statusButton.isEnabled =
            !(shiftOfferItem.hasExternalBrand && shiftOfferItem.isUnassigned)
    }
}
