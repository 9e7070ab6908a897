/*
 * Supplies the scheduled-consents switcher view model to the inherited sheet through getViewModel,
 * and gives callers a one-line way to display the sheet.
 */
package com.sylelor.team.requests.consents.scheduled.workspaceswitcher

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.requests.consents.workspace.switcher.AbstractConsentsWorkSpacesSwitcherViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledConsentsWorkSpacesSwitcherSheet : Hilt_ScheduledConsentsWorkSpacesSwitcherSheet() {

    /**
     * The JvmName renames the delegate's getter so it does not share a JVM signature with the
     * getViewModel override below.
     */
    @get:JvmName("getViewModelDelegate")
    private val viewModel: AbstractConsentsWorkSpacesSwitcherViewModel by viewModels<ScheduledConsentsWorkSpacesSwitcherViewModel>()

    override fun getViewModel(): AbstractConsentsWorkSpacesSwitcherViewModel = viewModel

    companion object {
        /**
         * Each call shows a new instance, tagged with the class's toString text.
         */
        fun show(fragmentManager: FragmentManager) {
            val sheet = ScheduledConsentsWorkSpacesSwitcherSheet()
            sheet.show(fragmentManager, ScheduledConsentsWorkSpacesSwitcherSheet::class.java.toString())
        }
    }
}
