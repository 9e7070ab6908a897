/*
 * Configures the approved tab for the Hilt-generated base class with its tab type, icon, index 0
 * and empty-state message.
 */
package com.sylelor.team.requests.shifttrade.history.approved

import com.sylelor.team.R
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovedOffersShiftTradeFragment : Hilt_ApprovedOffersShiftTradeFragment() {

    override val tab get() = ShiftTradeTab.APPROVED

    override val iconResId get() = R.drawable.jd_ic_check_circle_outline

    override val tabIndex get() = 0

    /**
     * Falls back to an empty string when the fragment has no context.
     */
    override val emptyMessage get() = context?.getString(R.string.kt_approved) ?: ""

}
