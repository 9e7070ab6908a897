/*
 * Gives a pager with a practically endless number of pages, one per day. Each page shows the
 * checklists for initialDate shifted by its distance in days from pagesOffset.
 */
package com.sylelor.team.logbook.checklists

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.Calendar
import java.util.Date

class ChecklistsFragmentsPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val initialDate: Date,
    private val pagesOffset: Int
    ) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return Int.MAX_VALUE //infinite
    }

    override fun createFragment(position: Int): Fragment {
        // With pagesOffset 1000, position 1003 gives initialDate plus 3 days and position 998
        // gives initialDate minus 2 days.
        val offset = position - pagesOffset
        val calendar = Calendar.getInstance()
        calendar.time = initialDate
        // Adding to DAY_OF_WEEK moves the date by whole days and rolls over month and year
        // boundaries.
        calendar.add(Calendar.DAY_OF_WEEK, offset)

        val date = calendar.time
        return ChecklistsFragment.newInstance(
                position = position,
                date = date
        )
    }
}
