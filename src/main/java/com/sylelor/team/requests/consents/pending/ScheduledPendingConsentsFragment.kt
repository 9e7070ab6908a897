/*
 * A pending consents list that sets isScheduledConsent to true and is injected through Hilt.
 */
package com.sylelor.team.requests.consents.pending

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledPendingConsentsFragment : Hilt_ScheduledPendingConsentsFragment() {
	override val isScheduledConsent: Boolean
		get() = true
}
