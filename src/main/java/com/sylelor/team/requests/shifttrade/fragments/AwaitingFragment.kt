/*
 * Configures the shared shift-trade list screen for the awaiting tab by overriding its empty-state
 * icon, empty message, tab value and tab index.
 */
package com.sylelor.team.requests.shifttrade.fragments

import com.sylelor.team.R
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AwaitingFragment : Hilt_AwaitingFragment() {
    override val iconResId: Int get() = R.drawable.ic_empty_placeholder_list_drop
    override val emptyMessage: String get() = context?.getString(R.string.empy_list_message_team_request_shift_trade_pending).toString()
    override val tab: ShiftTradeTab get() = ShiftTradeTab.AWAITING
    /**
     * Index 0 here; the offers and shift-pool fragments use 1 and 2.
     */
    override val tabIndex: Int get() = 0
}
