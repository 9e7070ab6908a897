/*
 * Hands the shared base fragment it extends the APPROVED status filter and the string resource for
 * the empty-list title.
 */
package com.sylelor.team.requests.availability

import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApprovedAvailabilityFragment : Hilt_ApprovedAvailabilityFragment() {

    override val statusFilter = "APPROVED"

    override val emptyStringRes: Int
        get() = R.string.availability_requests_empty_title
}
