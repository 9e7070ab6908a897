/*
 * Supplies a ViewPager2 with three pages of sickness requests (open, closed and deleted) and the
 * text for each page's tab. createFragment and getTabTitle must map the same positions, 0 to 2,
 * and both must stay in step with ITEM_COUNT. Any other position throws IllegalStateException.
 */
package com.sylelor.team.requests.sickness

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.R
import com.sylelor.team.requests.sickness.closed.ClosedSicknessRequestsFragment
import com.sylelor.team.requests.sickness.deleted.DeletedSicknessRequestsFragment
import com.sylelor.team.requests.sickness.open.OpenSicknessRequestsFragment

class SicknessRequestViewAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = ITEM_COUNT

    /**
     * FragmentStateAdapter asks for a page only when it is needed, and each call builds a new
     * fragment instance.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> OpenSicknessRequestsFragment()
        1 -> ClosedSicknessRequestsFragment()
        2 -> DeletedSicknessRequestsFragment()
        else -> throw IllegalStateException("can't return fragment on position $position")
    }

    fun getTabTitle(context: Context, position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.absence_segment_newNeedsAttention_label)
        1 -> context.getString(R.string.absence_segment_history_label)
        2 -> context.getString(R.string.common_label_deleted)
        else -> throw IllegalStateException("can't return fragment on position $position")
    }

    companion object {
        /**
         * Adding a page needs a new branch in both when blocks, or its position throws.
         */
        const val ITEM_COUNT = 3
    }
}
