/*
 * Shows scheduled approved consents, using a title from string resources and its own
 * approved-consents view model.
 */
package com.sylelor.team.requests.consents.approved

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledApprovedConsentsFragment : Hilt_ScheduledApprovedConsentsFragment() {
    /**
     * viewModels() scopes this to the fragment, creates it lazily on first access and keeps it
     * across configuration changes. Hilt supplies its constructor arguments.
     */
    private val viewModel: ApprovedConsentsViewModel by viewModels()
    override val title: String
        get() = getString(R.string.Title_Approved_Consents)

    /**
     * True here is the only difference from the unscheduled fragment, which has the same title and
     * view model type.
     */
    override val isScheduledConsent: Boolean
        get() = true

    override val consentsViewModel: ApprovedConsentsViewModel
        get() = viewModel

}
