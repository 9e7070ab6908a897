package com.sylelor.team.requests.consents.approved

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnScheduledApprovedConsentsFragment : Hilt_UnScheduledApprovedConsentsFragment() {
    private val viewModel: ApprovedConsentsViewModel by viewModels()
    override fun getTitle(): String {
        return getString(R.string.Title_Approved_Consents)
    }

    /**
     * Same approved status and title as the scheduled screen; only this flag separates unscheduled
     * consents from scheduled ones.
     */
    override fun isScheduledConsent(): Boolean {
        return false
    }

    override fun getConsentsViewModel(): ApprovedConsentsViewModel {
        return viewModel
    }

}
