/*
 * Configures the shared shift-trade list screen for the offers tab with its empty-state icon,
 * empty message, tab value and index 1.
 */
package com.sylelor.team.requests.shifttrade.fragments

import com.sylelor.team.R
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OffersFragment : Hilt_OffersFragment() {
    override val iconResId: Int get() = R.drawable.ic_empty_placeholder_list_drop
    /**
     * Falls back to an empty message when the fragment has no context.
     */
    override val emptyMessage: String get() = context?.getString(R.string.empy_list_message_team_request_shift_trade) ?: ""
    override val tab: ShiftTradeTab get() = ShiftTradeTab.OFFERS
    override val tabIndex: Int get() = 1
}
