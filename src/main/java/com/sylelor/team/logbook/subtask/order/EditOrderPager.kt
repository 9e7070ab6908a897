/*
 * Supplies the edit-order pager's pages: position 0 builds an OrderListsFragment, position 1 an
 * OrderSubtasksFragment.
 */
package com.sylelor.team.logbook.subtask.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.logbook.subtask.order.lists.OrderListsFragment
import com.sylelor.team.logbook.subtask.order.subtasks.OrderSubtasksFragment

internal class EditOrderPager(fragmentActivity: FragmentActivity):
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // getItemCount fixes the page count at two, so any other position throws.
        return when (position) {
            0 -> OrderListsFragment()
            1 -> OrderSubtasksFragment()
            else -> throw IllegalStateException("can't return fragment on position $position")
        }
    }

    companion object {

    }
}
