/*
 * Turns the grouped reactors into pager pages, one CommshubReactorsFragment per group, in the
 * order of the given list. Because the view model hands over the list already sorted, a page
 * position equals the group index it stores as selectedIndex.
 */
package com.sylelor.team.commshub.conversation.sheets.reactors

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.di.net.commshub.models.ReactionViewer
import com.sylelor.team.di.net.team.model.EmployeeSideNameDisplayMode

internal class ReactorsPagerAdapter(private val employeeSideNameDisplayMode: EmployeeSideNameDisplayMode,
                                    fragmentManager: FragmentManager,
                                    lifecycle: Lifecycle,
                                    reactionsList: List<List<ReactionViewer>>                         ) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var reactionGroups = reactionsList

    override fun getItemCount(): Int = reactionGroups.size

    override fun createFragment(position: Int): Fragment {
        // Each page gets only the users of its group, all shown in the same display mode.
        return CommshubReactorsFragment.newInstance(employeeSideNameDisplayMode,reactionGroups[position].map { it.user })
    }
}
