/*
 * Supplies a comma-separated filter of three statuses and its empty-list text. When requests are
 * shown, it collects the ids of items whose seen flag is false and marks them as seen.
 */
package com.sylelor.team.requests.availability

import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RejectedAvailabilityFragment : Hilt_RejectedAvailabilityFragment() {
    override val statusFilter: String = "REJECTED,DELETED,WITHDRAWN"

    override val emptyStringRes: Int
        get() = R.string.rejected_leave_requests_empty

    override fun onRequestsShown() {
        val unseenItemsId = viewModel.availabilityItems
            .filter { it.isRequestItemSeen == false }
            .map { it.id }

        // Skips the call when nothing is unseen; items with a null flag are not counted.
        if (unseenItemsId.isNotEmpty()) {
            viewModel.markAvailabilityAsSeen(unseenItemsId)
        }
    }
}
