/*
 * Shows unscheduled approved consents, using the same title and view model type as the scheduled
 * screen.
 */
package com.sylelor.team.requests.consents.approved

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnScheduledApprovedConsentsFragment : Hilt_UnScheduledApprovedConsentsFragment() {
    /**
     * Each fragment gets its own instance, so this screen and the scheduled one do not share view
     * model state.
     */
    private val viewModel: ApprovedConsentsViewModel by viewModels()
    override val title: String
        get() = getString(R.string.Title_Approved_Consents)

    /**
     * False marks this screen as the unscheduled variant.
     */
    override val isScheduledConsent: Boolean
        get() = false

    override val consentsViewModel: ApprovedConsentsViewModel
        get() = viewModel

}
