/*
 * Feeds a ViewPager2 with the shift-trade pages, creating a new fragment each time the pager asks
 * for a position. The page count starts at 3 and can be lowered with setItemCount to show fewer
 * pages.
 */
package com.sylelor.team.requests.shifttrade.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.requests.shifttrade.fragments.AwaitingFragment
import com.sylelor.team.requests.shifttrade.fragments.OffersFragment
import com.sylelor.team.requests.shifttrade.fragments.ShiftPoolFragment

class ShiftTradePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    var pageCount = 3
    var lastPosition = pageCount

    fun setItemCount(itemCount: Int) {
        pageCount = itemCount
    }

    override fun getItemCount(): Int = pageCount

    /**
     * Positions 0, 1 and 2 map to fixed fragments; any other position throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AwaitingFragment()
            1 -> OffersFragment()
            2 -> ShiftPoolFragment()
            else -> throw IndexOutOfBoundsException()
        }
    }

    companion object
}
