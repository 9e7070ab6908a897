/*
 * Supplies two ViewPager2 pages, attachments at position 0 and links at position 1.
 * FragmentStateAdapter creates each fragment on demand and keeps its state.
 */
package com.sylelor.team.logbook.mytasks.attachments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TaskAttachmentsLinksPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            POSITION_ATTACHMENTS -> TaskAttachmentsViewerFragment()
            POSITION_LINKS -> TaskLinkViewerFragment()
            else -> throw IllegalStateException("can't return fragment on position $position")
        }
    }

    /**
     * The count must match the position constants, because createFragment throws for any position
     * other than 0 or 1.
     */
    override fun getItemCount() = 2

    companion object {
        const val POSITION_ATTACHMENTS = 0
        const val POSITION_LINKS = 1
    }
}
