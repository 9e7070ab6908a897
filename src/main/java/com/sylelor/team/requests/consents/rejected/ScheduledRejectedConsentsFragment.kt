/*
 * A rejected consents list for scheduled requests. It sets its own view model and title directly,
 * and unlike the pending screens it does not forward a total count.
 */
package com.sylelor.team.requests.consents.rejected

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.requests.consents.ConsentsListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledRejectedConsentsFragment : Hilt_ScheduledRejectedConsentsFragment() {

	override val isScheduledConsent: Boolean
		get() = true

	/**
	 * viewModels() scopes the model to this fragment, so each fragment instance gets its own.
	 */
	override val consentsViewModel: RejectedConsentsViewModel by viewModels()

	override val title: String
		get() = getString(R.string.title_consent_requests_rejected)
}
