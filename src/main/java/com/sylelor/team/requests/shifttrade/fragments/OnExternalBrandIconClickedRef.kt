/*
 * Callable reference to onExternalBrandIconClicked, bound to a given AbstractShiftTradeFragment
 * and usable as a no-argument callback.
 */
package com.sylelor.team.requests.shifttrade.fragments

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnExternalBrandIconClickedRef(owner: AbstractShiftTradeFragment) :
    kotlin.jvm.internal.FunctionReferenceImpl(
        0,
        owner,
        AbstractShiftTradeFragment::class.java,
        "onExternalBrandIconClicked",
        "onExternalBrandIconClicked()V",
        0
    ),
    Function0<Unit> {
    /**
     * The receiver is the constructor's fragment, so the call always reaches that instance.
     */
    override fun invoke() {
        (receiver as AbstractShiftTradeFragment).onExternalBrandIconClicked()
    }
}
