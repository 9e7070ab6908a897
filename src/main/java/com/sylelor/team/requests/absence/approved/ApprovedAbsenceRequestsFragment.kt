/*
 * Shows approved absence requests by giving the base list screen the approved title and its own
 * view model; the base class is the one Hilt generates for this entry point.
 */
package com.sylelor.team.requests.absence.approved

import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.requests.absence.AbstractAbsenceRequestsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovedAbsenceRequestsFragment : Hilt_ApprovedAbsenceRequestsFragment<ApprovedAbsenceRequestsViewModel>() {

    @StringRes
    override val titleRes: Int = R.string.approved

    /**
     * viewModels creates the view model lazily on first access and keeps it scoped to this
     * fragment.
     */
    override fun createViewModelLazy(): Lazy<ApprovedAbsenceRequestsViewModel> =
        viewModels<ApprovedAbsenceRequestsViewModel>()
}
