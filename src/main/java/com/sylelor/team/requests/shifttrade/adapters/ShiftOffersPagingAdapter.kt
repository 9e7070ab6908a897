/*
 * Shows a paged list of shift offers, choosing a single-offer holder or a swap holder per row and
 * passing each the tab, user id and click callbacks. Rows are matched by offerId and compared by
 * equality when new pages arrive. clearOfferStatus and updateOfferAction find an item by offerId
 * in the current snapshot, change its loading flags in place and redraw that row, while the two
 * setters store a value and redraw every row.
 */
package com.sylelor.team.requests.shifttrade.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sylelor.team.R
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.databinding.ViewShiftOfferItemBinding
import com.sylelor.team.databinding.ViewShiftSwapItemBinding
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferAction
import com.sylelor.team.di.net.schedule.model.shifttrade.ShiftOfferTypes
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode
import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab

class ShiftOffersPagingAdapter(
    private val shiftTradeTab: ShiftTradeTab,
    private val userId: Long,
    private val onShiftOfferItemClicked: (ShiftOfferItem) -> Unit,
    private val onShiftPickupClicked: (ShiftOfferItem) -> Unit,
    private val onApproveClicked: (ShiftOfferItem) -> Unit,
    private val onRejectedClicked: (ShiftOfferItem) -> Unit,
    private val onExternalBrandIconClicked: () -> Unit,
    private val photoManagerDataBindingComponent: PhotoManagerDataBindingComponent
) : PagingDataAdapter<ShiftOfferItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ShiftOfferItem>() {
        /**
         * Same offerId means the same row, so an updated offer shows as a change rather than a
         * remove plus insert.
         */
        override fun areItemsTheSame(oldItem: ShiftOfferItem, newItem: ShiftOfferItem): Boolean {
            return oldItem.offerId == newItem.offerId
        }

        override fun areContentsTheSame(oldItem: ShiftOfferItem, newItem: ShiftOfferItem): Boolean =
            oldItem == newItem
    }
) {
    private var employeeSideNameDisplayMode = EmployeeSideNameDisplayMode.FIRST_NAME_LAST_NAME
    // Starts as a no-op; each holder receives the value current when onCreateViewHolder builds it.
    private var onWithdrawClicked: (ShiftOfferItem) -> Unit = {}

    // Returns 2 for swap offers and 1 for everything else, including null placeholders whose type
    // cannot be read.
    override fun getItemViewType(position: Int): Int {
        val shiftOfferItem = getItem(position)

        return if (shiftOfferItem?.type == ShiftOfferTypes.SWAP) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shiftOfferItem = getItem(position)

        // Placeholders (null items) are left unbound.
        shiftOfferItem?.let {
            if (holder is ShiftOfferViewHolder) {
                holder.bind(shiftOfferItem, employeeSideNameDisplayMode)
            } else if (holder is ShiftSwapViewHolder) {
                holder.bind(shiftOfferItem, employeeSideNameDisplayMode)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than 1, which here can only be 2, gets a swap holder.
        return if (viewType == 1) {
            val shiftOfferItemBinding: ViewShiftOfferItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_shift_offer_item,
                parent,
                false,
                photoManagerDataBindingComponent
            )

            ShiftOfferViewHolder(
                shiftOfferItemBinding,
                shiftTradeTab,
                userId,
                onShiftOfferItemClicked,
                onShiftPickupClicked,
                onApproveClicked,
                onRejectedClicked,
                onWithdrawClicked,
                onExternalBrandIconClicked
            )
        } else {
            val shiftSwapItemBinding = DataBindingUtil.inflate<ViewShiftSwapItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.view_shift_swap_item,
                parent,
                false,
                photoManagerDataBindingComponent
            )

            ShiftSwapViewHolder(
                shiftSwapItemBinding,
                shiftTradeTab,
                userId,
                onShiftOfferItemClicked,
                onApproveClicked,
                onRejectedClicked,
                onWithdrawClicked
            )
        }
    }

    // Resets all three loading flags on the matching offer; the flags are changed on the item
    // object itself, so the row is redrawn through notifyItemChanged rather than through a new
    // page submission.
    fun clearOfferStatus(shiftId: Long) {
        val shiftOfferItem = snapshot().find {
            it?.offerId == shiftId
        }

        shiftOfferItem?.apply {
            isApproveActionLoading = false
            isRejectActionLoading = false
            isPickupActionLoading = false
        }

        notifyItemChanged(snapshot().items.indexOf(shiftOfferItem))
    }

    // The mode reaches holders only through bind, so every row is redrawn to pick it up.
    fun setEmployeeSideNameDisplayMode(value: EmployeeSideNameDisplayMode) {
        employeeSideNameDisplayMode = value
        notifyDataSetChanged()
    }

    fun setOnWithdrawClicked(value: (ShiftOfferItem) -> Unit) {
        onWithdrawClicked = value
        notifyDataSetChanged()
    }

    fun updateOfferAction(shiftId: Long, offerAction: ShiftOfferAction) {
        val shiftOfferItem = snapshot().find {
            it?.offerId == shiftId
        }

        // APPROVED marks both approve and pickup as loading and REJECTED marks only reject; any
        // other action changes no flag, but the row is still redrawn.
        when (offerAction) {
            ShiftOfferAction.APPROVED -> {
                shiftOfferItem?.isApproveActionLoading = true
                shiftOfferItem?.isPickupActionLoading = true
            }
            ShiftOfferAction.REJECTED -> {
                shiftOfferItem?.isRejectActionLoading = true
            }
            else -> {
            }
        }

        notifyItemChanged(snapshot().items.indexOf(shiftOfferItem))
    }
}
