/*
 * Supplies one AvailabilityWeekFragment per ViewPager2 page, numbering weeks from 1. The page
 * count starts at 2 and can be changed through setCount, and every page shares one details flag.
 */
package com.sylelor.team.requests.availability.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class AvailabilityWeeksAdapter(fragmentActivity: FragmentActivity)
    : FragmentStateAdapter(fragmentActivity)  {

    private var isDetailsMode: Boolean = false
    private var count = 2

    /**
     * No notification is sent, so only fragments created after this call get the new flag.
     */
    fun setDetailsMode(isDetailsMode: Boolean) {
        this.isDetailsMode = isDetailsMode
    }

    fun setCount(count: Int) {
        val oldCount = this.count
        this.count = count
        // The pages added or removed at the end are notified, so the pager and its tabs follow.
        if (count > oldCount) notifyItemRangeInserted(oldCount, count - oldCount)
        else if (count < oldCount) notifyItemRangeRemoved(count, oldCount - count)
    }

    override fun getItemCount(): Int = count

    /**
     * Positions are zero-based and weeks start at 1, so position 0 shows week 1.
     */
    override fun createFragment(position: Int): Fragment = AvailabilityWeekFragment.newInstance(position + 1, isDetailsMode)
}
