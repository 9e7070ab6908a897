/*
 * Configures the shared shift-trade list screen for the shift-pool tab with its empty-state icon,
 * empty message, tab value and index 2.
 */
package com.sylelor.team.requests.shifttrade.fragments

import com.sylelor.team.R
import com.sylelor.team.di.shifttrade.models.ShiftTradeTab
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftPoolFragment : Hilt_ShiftPoolFragment() {
    /**
     * Uses a different placeholder icon from the awaiting and offers tabs, although it shares the
     * offers tab's message.
     */
    override val iconResId: Int get() = R.drawable.ic_empty_placeholder_list_hand_box
    override val emptyMessage: String get() = context?.getString(R.string.empy_list_message_team_request_shift_trade) ?: ""
    override val tab: ShiftTradeTab get() = ShiftTradeTab.SHIFTS_POOL
    override val tabIndex: Int get() = 2
}
