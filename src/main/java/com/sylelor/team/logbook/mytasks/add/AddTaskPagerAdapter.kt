/*
 * Supplies the two pages of the add-task pager: task details at position 0 and recurrence settings
 * at position 1.
 */
package com.sylelor.team.logbook.mytasks.add

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.logbook.mytasks.add.details.AddTaskDetailsFragment
import com.sylelor.team.logbook.mytasks.add.recurrence.TaskRecurrenceFragment

class AddTaskPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields the recurrence page, and a getItemCount of 2 leaves 1
        // as the only such position.
        return if (position == 0) AddTaskDetailsFragment() else TaskRecurrenceFragment()
    }
}
