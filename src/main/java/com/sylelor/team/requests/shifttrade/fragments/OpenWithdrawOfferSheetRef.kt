/*
 * Callable reference to openWithdrawOfferSheet, bound to a given AbstractShiftTradeFragment, that
 * passes a shift offer item through as a one-argument callback.
 */
package com.sylelor.team.requests.shifttrade.fragments

import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenWithdrawOfferSheetRef(owner: AbstractShiftTradeFragment) :
    FunctionReferenceImpl(
        1,
        owner,
        AbstractShiftTradeFragment::class.java,
        "openWithdrawOfferSheet",
        "openWithdrawOfferSheet(Lcom/sylelor/team/di/shifttrade/models/ShiftOfferItem;)V",
        0
    ),
    Function1<ShiftOfferItem, Unit> {
    /**
     * The cast to the fragment type holds because the receiver is the constructor's owner.
     */
    override fun invoke(p1: ShiftOfferItem) = (receiver as AbstractShiftTradeFragment).openWithdrawOfferSheet(p1)
}
