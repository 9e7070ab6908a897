/*
 * A pending consents list that sets isScheduledConsent to false and is injected through Hilt.
 */
package com.sylelor.team.requests.consents.pending

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnScheduledPendingConsentsFragment : Hilt_UnScheduledPendingConsentsFragment() {
	override val isScheduledConsent: Boolean
		get() = false
}
