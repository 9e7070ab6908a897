/*
 * Asks the fragment's paging adapter to clear the status stored for this item's offer id.
 */
package com.sylelor.team.requests.shifttrade.fragments

import com.sylelor.team.di.shifttrade.models.ShiftOfferItem

internal class PickupConsentAction(
    private val item: ShiftOfferItem?,
    private val fragment: AbstractShiftTradeFragment
) : Function0<Unit> {
    override fun invoke() {
        // A null item or a null offer id skips the adapter call entirely.
        item?.offerId?.let { offerId ->
            fragment.shiftOffersPagingAdapter.clearOfferStatus(offerId)
        }
    }
}
