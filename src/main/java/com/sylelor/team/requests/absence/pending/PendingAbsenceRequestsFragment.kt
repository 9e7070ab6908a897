/*
 * Ties the pending absence requests screen to its own view model and its navigation title; Hilt
 * injects the fragment.
 */
package com.sylelor.team.requests.absence.pending

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.requests.absence.AbstractAbsenceRequestsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingAbsenceRequestsFragment : Hilt_PendingAbsenceRequestsFragment<PendingAbsenceRequestsViewModel>() {

    /**
     * viewModels() is lazy and scoped to this fragment, so one instance survives configuration
     * changes.
     */
    override fun createViewModelLazy(): Lazy<PendingAbsenceRequestsViewModel> =
        viewModels<PendingAbsenceRequestsViewModel>()

    override val titleRes = R.string.request_absence_requests_details_nav

}
