/*
 * Supplies its base class with a status filter that keeps only PENDING_APPROVAL requests, and the
 * string resource to show when nothing matches.
 */
package com.sylelor.team.requests.timeoffpolicy.pending

import com.sylelor.team.R
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingTimeOffPolicyRequestsFragment : Hilt_PendingTimeOffPolicyRequestsFragment() {
    override val emptyTextRes: Int
        get() = R.string.no_pending_requests
    override val statuses: Array<AbsenceStatus>
        get() = arrayOf(AbsenceStatus.PENDING_APPROVAL)
}
