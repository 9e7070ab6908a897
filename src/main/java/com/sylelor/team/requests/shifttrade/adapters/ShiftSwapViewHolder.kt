/*
 * Binds one swap offer card: an action bar plus two details views fed the same item, with taps on
 * the card, menu, primary and secondary buttons sent to the adapter's callbacks. Unlike the
 * single-offer holder it sets no status button listener or external brand handling, and all of its
 * listeners are set in bind.
 */
package com.sylelor.team.requests.shifttrade.adapters

import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.databinding.ViewShiftSwapItemBinding
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab

class ShiftSwapViewHolder(
    private val binding: ViewShiftSwapItemBinding,
    private val shiftTradeTab: ShiftTradeTab,
    private val userId: Long,
    private val onShiftOfferItemClicked: (ShiftOfferItem) -> Unit,
    private val onApproveClicked: (ShiftOfferItem) -> Unit,
    private val onRejectedClicked: (ShiftOfferItem) -> Unit,
    private val onWithdrawClicked: (ShiftOfferItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(shiftOfferItem: ShiftOfferItem, employeeSideNameDisplayMode: EmployeeSideNameDisplayMode) {

        binding.actionsView.bindOffer(
            shiftOfferItem,
            shiftTradeTab,
            userId,
            true,
            employeeSideNameDisplayMode
        )
        binding.firstDetailsView.bind(
            shiftOfferItem,
            shiftTradeTab,
            employeeSideNameDisplayMode
        )
        // Gets the same arguments as the first details view plus an extra true flag.
        binding.secondDetailsView.bind(
            shiftOfferItem,
            shiftTradeTab,
            employeeSideNameDisplayMode,
            true
        )

        // Listeners are replaced on every bind so a recycled holder always reports the item it
        // currently shows.
        binding.cardView.setOnClickListener {
            onShiftOfferItemClicked(shiftOfferItem)
        }

        binding.actionsView.binding.menuButton.setOnClickListener {
            onWithdrawClicked(shiftOfferItem)
        }

        binding.actionsView.binding.primaryButton.setOnClickListener {
            onApproveClicked(shiftOfferItem)
        }

        binding.actionsView.binding.secondaryButton.setOnClickListener {
            onRejectedClicked(shiftOfferItem)
        }
    }
}
