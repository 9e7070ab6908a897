/*
 * Supplies the three pages of a ViewPager2, one each for pending, approved and rejected requests,
 * along with a title for each page. Page order is fixed by position in both createFragment and
 * getPageTitle, so those two methods and getItemCount must stay in step.
 */
package com.sylelor.team.requests.timeoffpolicy.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.R
import com.sylelor.team.requests.timeoffpolicy.approved.ApprovedTimeOffPolicyRequestsFragment
import com.sylelor.team.requests.timeoffpolicy.pending.PendingTimeOffPolicyRequestsFragment
import com.sylelor.team.requests.timeoffpolicy.rejected.RejectedTimeOffPolicyRequestsFragment

class TimeOffPolicyRequestViewAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * This count must match the cases below; a larger count would reach the branch in
     * createFragment that throws.
     */
    override fun getItemCount(): Int = 3

    /**
     * A position outside 0 to 2 gives an empty title instead of an error.
     */
    fun getPageTitle(context: Context, position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.TimeOff_PolicyRequests_PendingTab_Title)
            1 -> context.getString(R.string.TimeOff_PolicyRequests_ApprovedTab_Title)
            2 -> context.getString(R.string.TimeOff_PolicyRequests_RejectedTab_Title)
            else -> ""
        }
    }

    /**
     * FragmentStateAdapter calls this to build a new fragment for each page, and the fragment it
     * returns must not be kept or reused.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PendingTimeOffPolicyRequestsFragment()
            1 -> ApprovedTimeOffPolicyRequestsFragment()
            2 -> RejectedTimeOffPolicyRequestsFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
