/*
 * Gives ViewPager2 its two fixed pages, media at position 0 and documents at 1, as new fragments
 * when they are asked for.
 */
package com.sylelor.team.commshub.info.files

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ConversationFilesPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        const val PAGE_COUNT = 2
    }

    override fun getItemCount() = PAGE_COUNT

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ConversationMediaFilesFragment()
            1 -> ConversationDocumentFilesFragment()
            else ->  throw IllegalArgumentException("No view found for position $position")
        }
    }

}
