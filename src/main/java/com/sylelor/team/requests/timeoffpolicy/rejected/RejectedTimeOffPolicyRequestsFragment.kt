/*
 * Configures the request list for rejected, deleted and withdrawn absences. It supplies an
 * empty-state text resource and a status filter by overriding properties of the generated Hilt
 * base class.
 */
package com.sylelor.team.requests.timeoffpolicy.rejected

import com.sylelor.team.R
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RejectedTimeOffPolicyRequestsFragment : Hilt_RejectedTimeOffPolicyRequestsFragment() {

    override val emptyTextRes: Int
        get() = R.string.title_your_requests

    /**
     * A new array is built on each read of this property.
     */
    override val statuses: Array<AbsenceStatus>
        get() = arrayOf(
            AbsenceStatus.REJECTED,
            AbsenceStatus.DELETED,
            AbsenceStatus.WITHDRAWN
        )
}
