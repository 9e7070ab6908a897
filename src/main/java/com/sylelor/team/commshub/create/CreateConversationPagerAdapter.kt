/*
 * Supplies the pages of a two-step group-creation pager: first an employee selector in GROUP mode
 * for the given brand, then the group info form.
 */
package com.sylelor.team.commshub.create

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sylelor.team.di.net.commshub.models.CommsHubFlowMode

class CreateConversationPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val filteredBrandId: Long,
    private val totalSteps: Int
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * totalSteps must not exceed 2, because createFragment throws for any other position.
     */
    override fun getItemCount(): Int = totalSteps

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SelectEmployeesFragment.create(filteredBrandId, flowMode = CommsHubFlowMode.GROUP)
        1 -> CreateGroupInfoFragment()
        else -> throw IndexOutOfBoundsException()
    }
}
