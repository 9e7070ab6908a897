/*
 * Feeds a ViewPager2 from a mutable list of fragment instances that starts with one reviews page;
 * each insertion or removal changes the list and then notifies the adapter at the same index.
 */
package com.sylelor.team.pms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.pms.reviews.ReviewsFragment

class PerformanceReviewsPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableListOf<Fragment>(ReviewsFragment())


    fun addFragment(index: Int, fragment: Fragment) {
        // An instance that is already in the list is ignored, so no insert is notified.
        if (fragments.contains(fragment)) return

        fragments.add(index, fragment)
        notifyItemInserted(index)
    }

    fun removeFragment(index: Int) {
        fragments.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    companion object
}
