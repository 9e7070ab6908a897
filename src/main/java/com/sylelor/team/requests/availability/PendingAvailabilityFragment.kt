/*
 * Supplies the PENDING_APPROVAL status filter and its empty-list text to its base fragment, and
 * asks viewModel to refresh whenever requests are shown.
 */
package com.sylelor.team.requests.availability

import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingAvailabilityFragment : Hilt_PendingAvailabilityFragment() {

    override val statusFilter = "PENDING_APPROVAL"

    override val emptyStringRes: Int
        get() = R.string.pending_availability_requests_empty

    override fun onRequestsShown() {
        viewModel.startRefresh()
    }
}
