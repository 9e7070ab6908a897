/*
 * Maps three fixed ViewPager2 positions to absence request fragments and their tab titles.
 * createFragment and getTabTitle both switch on the same PENDING, APPROVED and REJECTED constants,
 * so a tab's title and its fragment share one index. getItemCount returns 3 to match those
 * positions.
 */
package com.sylelor.team.requests.absence

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.R
import com.sylelor.team.requests.absence.approved.ApprovedAbsenceRequestsFragment
import com.sylelor.team.requests.absence.pending.PendingAbsenceRequestsFragment
import com.sylelor.team.requests.absence.reject.RejectedAbsenceRequestsFragment

class AbsenceRequestViewAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    companion object {

        /**
         * These values are the tab order. Changing or adding one means updating getItemCount and
         * both when blocks together.
         */
        const val PENDING = 0
        const val APPROVED = 1
        const val REJECTED = 2
    }

    /**
     * Any position outside 0–2 throws IllegalStateException instead of returning a fallback title.
     */
    fun getTabTitle(context: Context, position: Int): String {
        return when(position) {
            PENDING -> context.getString(R.string.tab_pending_title)
            APPROVED -> context.getString(R.string.tab_approved_title)
            REJECTED -> context.getString(R.string.tab_rejected_title)
            else -> throw IllegalStateException("can't return fragment on position $position")
        }
    }

    /**
     * Builds a new fragment on each call. FragmentStateAdapter decides when to call it and keeps
     * the saved state of fragments that leave the screen.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            PENDING -> PendingAbsenceRequestsFragment()
            APPROVED -> ApprovedAbsenceRequestsFragment()
            REJECTED -> RejectedAbsenceRequestsFragment()
            else -> throw IllegalStateException("can't return fragment on position $position")
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
