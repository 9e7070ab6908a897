/*
 * Maps shift trade types onto the actions offered for a shift.
 */
package com.sylelor.team.models

import com.sylelor.team.requests.shifttrade.models.ShiftTradeType

enum class ShiftOfferActions {
    OFFER, SWAP, PICKUP, DROP;

    companion object {
        /**
         * Because the when has no else branch, a new ShiftTradeType won't compile until it is
         * mapped here.
         */
        fun create(shiftTradeType: ShiftTradeType): ShiftOfferActions {
            return when (shiftTradeType) {
                ShiftTradeType.SHIFT_OFFER -> OFFER
                ShiftTradeType.SHIFT_SWAP -> SWAP
                ShiftTradeType.SHIFT_DROP -> DROP
                ShiftTradeType.UNASSIGNED -> PICKUP
            }
        }
    }
}
