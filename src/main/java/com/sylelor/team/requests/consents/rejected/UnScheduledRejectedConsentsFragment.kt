/*
 * Shows the unscheduled tab of rejected consents. It supplies the base screen with a
 * fragment-scoped RejectedConsentsViewModel and the unscheduled tab title.
 */
package com.sylelor.team.requests.consents.rejected

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnScheduledRejectedConsentsFragment : Hilt_UnScheduledRejectedConsentsFragment() {

    private val viewModel: RejectedConsentsViewModel by viewModels()

    override val isScheduledConsent: Boolean get() = false

    override val consentsViewModel: RejectedConsentsViewModel
        get() = viewModel

    override val title: String
        get() = getString(R.string.tab_unscheduled)
}
