/*
 * Supplies two pages to a ViewPager2 for a category string: "DISCIPLINARY" gives
 * disciplinary-action fragments and "OTHER" gives other-action fragments. In both cases page 0
 * calls newInstance with its default argument and page 1 passes false, so the two tabs differ only
 * by that flag.
 */
package com.sylelor.team.more.hractions.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sylelor.team.more.hractions.fragments.DisciplinaryHRActionsFragment
import com.sylelor.team.more.hractions.fragments.OtherHRActionsFragment

class HRActionsPagerAdapter(activity: FragmentActivity, private val hrActionCategory: String) :
    FragmentStateAdapter(activity) {

    companion object {}

    override fun getItemCount(): Int {
        // The count is fixed, so createFragment only has to handle positions 0 and 1.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // The string must match one of the two literals exactly. Any other value throws on the
        // first page requested, and the message reports only the position.
        return when (hrActionCategory) {
            "DISCIPLINARY" -> {
                when (position) {
                    0 -> {
                        DisciplinaryHRActionsFragment.newInstance()
                    }
                    1 -> {
                        DisciplinaryHRActionsFragment.newInstance(false)
                    }
                    else -> {
                        throw IllegalStateException("Invalid position ${position}")
                    }
                }
            }
            "OTHER" -> {
                when (position) {
                    0 -> {
                        OtherHRActionsFragment.newInstance()
                    }
                    1 -> {
                        OtherHRActionsFragment.newInstance(false)
                    }
                    else -> {
                        throw IllegalStateException("Invalid position ${position}")
                    }
                }
            }
            else -> {
                throw IllegalStateException("Invalid position ${position}")
            }
        }
    }

}
