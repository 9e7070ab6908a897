/*
 * Supplies the shared time-off list fragment with the APPROVED status and its empty-state text,
 * and can flag unseen requests as seen.
 */
package com.sylelor.team.requests.timeoff

import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovedTimeOffRequestFragment : Hilt_ApprovedTimeOffRequestFragment() {

    override val timeOffItems: List<TimeOffRequestStatus> = listOf(TimeOffRequestStatus.APPROVED)

    override val title: Int
        get() = R.string.time_off_approved_empty

    /**
     * Sends only the IDs of items not yet seen; when every item is already seen, the view model is
     * not called at all.
     */
    fun markRequestsSeen() {
        viewModel.getTimeOffItems().filter { !it.isRequestItemSeen }
            .map { it.requestId }
            .takeIf { it.isNotEmpty() }?.let { viewModel.markTimeOffAsSeen(it) }
    }
}
