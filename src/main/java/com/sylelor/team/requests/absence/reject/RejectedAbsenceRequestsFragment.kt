/*
 * Ties the rejected absence requests screen to its own view model and its navigation title; Hilt
 * injects the fragment.
 */
package com.sylelor.team.requests.absence.reject

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.requests.absence.AbstractAbsenceRequestsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RejectedAbsenceRequestsFragment : Hilt_RejectedAbsenceRequestsFragment<RejectedAbsenceRequestsViewModel>() {

    /**
     * viewModels() is lazy and scoped to this fragment, so one instance survives configuration
     * changes.
     */
    override fun createViewModelLazy(): Lazy<RejectedAbsenceRequestsViewModel> =
        viewModels<RejectedAbsenceRequestsViewModel>()

    override val titleRes = R.string.request_absence_rejected_details_nav

}
