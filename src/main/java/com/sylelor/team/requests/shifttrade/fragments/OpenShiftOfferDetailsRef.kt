/*
 * Callable reference to openShiftOfferDetails, bound to a given AbstractShiftTradeFragment, that
 * forwards a shift offer item as a one-argument callback.
 */
package com.sylelor.team.requests.shifttrade.fragments

import com.sylelor.team.di.shifttrade.models.ShiftOfferItem
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenShiftOfferDetailsRef(owner: AbstractShiftTradeFragment) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        1,
        owner,
        AbstractShiftTradeFragment::class.java,
        "openShiftOfferDetails",
        "openShiftOfferDetails(Lcom/sylelor/team/di/shifttrade/models/ShiftOfferItem;)V",
        0
    ),
    Function1<ShiftOfferItem, Unit> {
    /**
     * The receiver is the bound fragment, so the details open from that instance.
     */
    override fun invoke(p0: ShiftOfferItem) {
        (receiver as AbstractShiftTradeFragment).openShiftOfferDetails(p0)
    }
}
