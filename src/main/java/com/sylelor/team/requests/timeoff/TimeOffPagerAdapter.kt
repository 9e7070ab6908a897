/*
 * Drives a ViewPager2 with three fixed time-off pages, creating each fragment and its tab title
 * from the same position constants. Positions 0, 1 and 2 map to pending, approved and rejected.
 */
package com.sylelor.team.requests.timeoff

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.R

class TimeOffPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Must equal the number of PAGE_ constants; any larger count would reach the error branches
     * below.
     */
    override fun getItemCount(): Int = 3

    /**
     * A new fragment is built per call and FragmentStateAdapter owns and restores the instances; a
     * position outside 0 to 2 throws IllegalStateException.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            PAGE_PENDING -> PendingTimeOffRequestFragment()
            PAGE_APPROVED -> ApprovedTimeOffRequestFragment()
            PAGE_REJECTED -> RejectedTimeOffRequestFragment()
            else -> error("Invalid position $position")
        }

    /**
     * Uses the same constants as createFragment, so tab labels stay aligned with page content.
     */
    fun getPageTitle(context: Context, position: Int): String =
        when (position) {
            PAGE_PENDING -> context.getString(R.string.pending)
            PAGE_APPROVED -> context.getString(R.string.approved)
            PAGE_REJECTED -> context.getString(R.string.rejected)
            else -> error("Invalid position: $position")
        }

    companion object {
        const val PAGE_PENDING = 0
        const val PAGE_APPROVED = 1
        const val PAGE_REJECTED = 2
    }
}
