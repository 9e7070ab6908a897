/*
 * Supplies the two pages of the checklist attachments-and-links viewer: page 0 shows attachments
 * and page 1 shows links.
 */
package com.sylelor.team.logbook.checklists.attachments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CheckListAttachmentsLinksPagerAdapter(
        fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CheckListAttachmentsViewerFragment()
            1 -> CheckListLinkViewerFragment()
            else -> error("can't return fragment on position $position")
        }
    }

    /**
     * Must match the positions createFragment handles, because any other position throws
     * IllegalStateException through error().
     */
    override fun getItemCount(): Int {
        return 2
    }

    companion object

}
