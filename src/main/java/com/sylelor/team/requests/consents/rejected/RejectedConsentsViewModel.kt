/*
 * Narrows AbstractConsentsViewModel to rejected requests. Hilt injects the same two managers as
 * the pending model and passes them unchanged to the base.
 */
package com.sylelor.team.requests.consents.rejected

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.requests.consents.AbstractConsentsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RejectedConsentsViewModel @Inject constructor(
	scheduleManager: ScheduleManager,
	brandsManager: BrandsManager,
) : AbstractConsentsViewModel(scheduleManager, brandsManager) {

	/**
	 * This is the only difference from PendingConsentsViewModel, which returns
	 * PENDING_EMPLOYEE_APPROVAL.
	 */
	override val requestsStatus: ConsentsRequestsStatus
		get() = ConsentsRequestsStatus.REJECTED

}
