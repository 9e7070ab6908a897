/*
 * Feeds a ViewPager2 with three consent status tabs and creates, for each position, the scheduled
 * or unscheduled fragment that isScheduledList picks. The types list is the single source of tab
 * order. createFragment, getTitleResId and findPositionForType all index through it, so a caller
 * can map a status type to a tab position and back to its title.
 */
package com.sylelor.team.requests.consents.adapters

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.R
import com.sylelor.team.requests.consents.approved.ScheduledApprovedConsentsFragment
import com.sylelor.team.requests.consents.approved.UnScheduledApprovedConsentsFragment
import com.sylelor.team.requests.consents.pending.ScheduledPendingConsentsFragment
import com.sylelor.team.requests.consents.pending.UnScheduledPendingConsentsFragment
import com.sylelor.team.requests.consents.rejected.ScheduledRejectedConsentsFragment
import com.sylelor.team.requests.consents.rejected.UnScheduledRejectedConsentsFragment

/**
 * Pending (type 1), approved (type 2) and rejected (type 3) consents tabs, of the scheduled or the
 * unscheduled list. shownOnboarding is whether the shift end consent is on for the brand.
 */
class EmployeeConsentsPagerAdapter(
    activity: FragmentActivity,
    private val isScheduledList: Boolean,
    val shownOnboarding: Boolean
) : FragmentStateAdapter(activity) {

    /**
     * Positions follow this order: 0 is pending, 1 approved, 2 rejected. Reordering it moves tabs,
     * titles and findPositionForType results together.
     */
    private val types = listOf(TYPE_PENDING, TYPE_APPROVED, TYPE_REJECTED)

    override fun getItemCount(): Int = types.size

    /**
     * The else branch covers the rejected type, since the list holds no other value.
     */
    override fun createFragment(position: Int): Fragment = when (types[position]) {
        TYPE_PENDING -> if (isScheduledList) ScheduledPendingConsentsFragment() else UnScheduledPendingConsentsFragment()
        TYPE_APPROVED -> if (isScheduledList) ScheduledApprovedConsentsFragment() else UnScheduledApprovedConsentsFragment()
        else -> if (isScheduledList) ScheduledRejectedConsentsFragment() else UnScheduledRejectedConsentsFragment()
    }

    @StringRes
    fun getTitleResId(position: Int): Int = when (types[position]) {
        TYPE_PENDING -> R.string.consents_tab_pending
        TYPE_APPROVED -> R.string.approved
        else -> R.string.rejected
    }

    /**
     * indexOf gives -1 for an unknown type, which becomes null; for example type 2 gives position
     * 1 and type 5 gives null.
     */
    fun findPositionForType(type: Int): Int? = types.indexOf(type).takeIf { it >= 0 }

    companion object {
        /**
         * These values are the tab keys callers pass to findPositionForType.
         */
        const val TYPE_PENDING = 1
        const val TYPE_APPROVED = 2
        const val TYPE_REJECTED = 3
    }
}
