/*
 * Supplies the unscheduled-consents version of the shared workspace switcher sheet. It hands its
 * own Hilt-provided view model to the base sheet through getViewModel. Its companion show helper
 * opens a new instance.
 */
package com.sylelor.team.requests.consents.unscheduled.workspaceswitcher

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.sylelor.team.requests.consents.workspace.switcher.AbstractConsentsWorkSpacesSwitcherSheet
import com.sylelor.team.requests.consents.workspace.switcher.AbstractConsentsWorkSpacesSwitcherViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnScheduledConsentsWorkSpacesSwitcherSheet :
    Hilt_UnScheduledConsentsWorkSpacesSwitcherSheet() {

    private val viewModel by viewModels<UnScheduledConsentsWorkSpacesSwitcherViewModel>()

    companion object {
        fun show(fragmentManager: FragmentManager) {
            // The tag is the class object's toString text, so every instance shown this way uses
            // the same tag.
            UnScheduledConsentsWorkSpacesSwitcherSheet().show(
                fragmentManager,
                UnScheduledConsentsWorkSpacesSwitcherSheet::class.java.toString()
            )
        }
    }

    override fun getViewModel(): AbstractConsentsWorkSpacesSwitcherViewModel {
        return viewModel
    }
}
