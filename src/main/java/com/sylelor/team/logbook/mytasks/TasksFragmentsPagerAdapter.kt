/*
 * Builds one MyTasksFragment per page of an effectively endless day pager. Page pagesOffset shows
 * initialDate, and each page to either side moves the date by one day.
 */
package com.sylelor.team.logbook.mytasks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.Calendar
import java.util.Date

class TasksFragmentsPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val initialDate: Date,
    private val pagesOffset: Int
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun createFragment(position: Int): Fragment {
        // With pagesOffset 100, position 98 gives -2, so that page shows the date two days before
        // initialDate.
        val positionByDays = position - pagesOffset
        val calendar = Calendar.getInstance().apply {
            time = initialDate
            add(Calendar.DAY_OF_WEEK, positionByDays)
        }
        return MyTasksFragment.newInstance(
            position,
            calendar.time
        )
    }
}
