package com.sylelor.team.requests.consents.approved

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledApprovedConsentsFragment : Hilt_ScheduledApprovedConsentsFragment() {
    /**
     * viewModels() scopes this view model to the fragment, so it is kept across configuration
     * changes and not shared with the unscheduled list.
     */
    private val viewModel: ApprovedConsentsViewModel by viewModels()
    override fun getTitle(): String {
        return getString(R.string.Title_Approved_Consents)
    }

    override fun isScheduledConsent(): Boolean {
        return true
    }

    override fun getConsentsViewModel(): ApprovedConsentsViewModel {
        return viewModel
    }

}
