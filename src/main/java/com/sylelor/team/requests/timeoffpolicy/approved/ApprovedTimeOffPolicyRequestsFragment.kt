/*
 * Shows time-off requests limited to the APPROVED status by overriding the status filter and
 * empty-text resource declared by its Hilt-generated base class.
 */
package com.sylelor.team.requests.timeoffpolicy.approved

import androidx.annotation.StringRes
import com.sylelor.team.R
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovedTimeOffPolicyRequestsFragment : Hilt_ApprovedTimeOffPolicyRequestsFragment() {

    override val statuses: Array<AbsenceStatus> = arrayOf(AbsenceStatus.APPROVED)

    @StringRes
    override val emptyTextRes: Int = R.string.no_approved_requests
}
