/*
 * Supplies the two fixed pages of the shift trade history pager: position 0 is the approved list
 * and 1 the rejected list, each with a matching tab title. Any other position throws
 * IllegalStateException, so getItemCount and both when blocks must change together.
 */
package com.sylelor.team.requests.shifttrade.history

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.R
import com.sylelor.team.requests.shifttrade.history.approved.ApprovedOffersShiftTradeFragment
import com.sylelor.team.requests.shifttrade.history.rejected.RejectedOffersShiftTradeFragment

class ShiftTradeHistoryPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    fun getTabTitle(context: Context, position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.approved_shift_trades)
            1 -> context.getString(R.string.rejected_shift_trades)
            else -> throw IllegalStateException("Invalid position: $position")
        }
    }

    /**
     * Returns a new fragment on each call; the base adapter decides when it calls this.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ApprovedOffersShiftTradeFragment()
            1 -> RejectedOffersShiftTradeFragment()
            else -> throw IllegalStateException("Invalid position: $position")
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
