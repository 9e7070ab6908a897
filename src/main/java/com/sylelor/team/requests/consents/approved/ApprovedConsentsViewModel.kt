/*
 * Provides the view model for the approved-consents screens. It reuses the shared consents logic,
 * built with the injected schedule and brands managers, and only fixes the request status to
 * APPROVED.
 */
package com.sylelor.team.requests.consents.approved

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.schedule.model.consents.ConsentsRequestsStatus
import com.sylelor.team.di.schedule.ScheduleManager
import com.sylelor.team.requests.consents.AbstractConsentsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApprovedConsentsViewModel @Inject constructor(
    scheduleManager: ScheduleManager,
    brandsManager: BrandsManager,
) : AbstractConsentsViewModel(scheduleManager, brandsManager) {
    /**
     * Overrides the base class's status with a constant getter, so every instance of this view
     * model reports APPROVED.
     */
    override val requestsStatus: ConsentsRequestsStatus
        get() = ConsentsRequestsStatus.APPROVED
}
