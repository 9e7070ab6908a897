/*
 * Supplies a two-page ViewPager2 with fragments, creating a fresh fragment whenever the adapter
 * asks for a position.
 */
package com.sylelor.team.more.mydocuments.gfe

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.more.mydocuments.gfe.history.HistoryGfeFragment
import com.sylelor.team.more.mydocuments.gfe.pending.PendingESignFragment

class GFEPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    /**
     * Only position 0 gives the pending page; any other position, which with a count of 2 means 1,
     * gives the history page.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) PendingESignFragment() else HistoryGfeFragment()
}
