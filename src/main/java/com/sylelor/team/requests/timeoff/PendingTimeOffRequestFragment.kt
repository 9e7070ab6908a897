/*
 * Configures the pending page with the PENDING_APPROVAL status and its empty-state text, and acts
 * as a refresh listener.
 */
package com.sylelor.team.requests.timeoff

import com.sylelor.team.R
import com.sylelor.team.requests.timeoff.model.RefreshTimeOffRequestsListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingTimeOffRequestFragment : Hilt_PendingTimeOffRequestFragment(), RefreshTimeOffRequestsListener {

    override val timeOffItems: List<TimeOffRequestStatus> = listOf(TimeOffRequestStatus.PENDING_APPROVAL)

    override val title: Int
        get() = R.string.time_off_pending_empty

    /**
     * Called through RefreshTimeOffRequestsListener; the reload itself is left entirely to the
     * view model.
     */
    override fun onRefreshTimeOffRequests() {
        viewModel.refresh()
    }
}
