/*
 * Configures one page that lists rejected, deleted and withdrawn requests together, with its own
 * empty-state text, and can flag unseen ones as seen.
 */
package com.sylelor.team.requests.timeoff

import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RejectedTimeOffRequestFragment : Hilt_RejectedTimeOffRequestFragment() {

    /**
     * Three statuses share this page, so cancelled and withdrawn requests show alongside rejected
     * ones.
     */
    override val timeOffItems: List<TimeOffRequestStatus> =
        listOf(TimeOffRequestStatus.REJECTED, TimeOffRequestStatus.DELETED, TimeOffRequestStatus.WITHDRAWN)

    override val title: Int
        get() = R.string.time_off_rejected_empty

    /**
     * Same logic as the approved page: unseen IDs are sent in one call, and nothing is sent for an
     * empty result.
     */
    fun markRequestsSeen() {
        viewModel.getTimeOffItems().filter { !it.isRequestItemSeen }
            .map { it.requestId }
            .takeIf { it.isNotEmpty() }?.let { viewModel.markTimeOffAsSeen(it) }
    }
}
