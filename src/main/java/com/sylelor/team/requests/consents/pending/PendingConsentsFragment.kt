/*
 * Base for the pending consent list screens: it binds a fragment-scoped PendingConsentsViewModel,
 * sets the pending title, and, once the view exists, forwards each new total count to
 * employeeConsentsViewModel. Subclasses only choose isScheduledConsent.
 */
package com.sylelor.team.requests.consents.pending

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.requests.consents.ConsentsListFragment

abstract class PendingConsentsFragment : ConsentsListFragment() {

	override val consentsViewModel: PendingConsentsViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tied to viewLifecycleOwner, so updates stop when the view is destroyed and start again
		// if it is recreated.
		consentsViewModel.totalCountLive.observe(viewLifecycleOwner) {
			employeeConsentsViewModel.setCount(it)
		}
	}

	override val title: String
		get() = getString(R.string.title_consent_requests_pending)
}
