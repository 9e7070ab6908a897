/*
 * Narrows the shared absence request view model to closed-out requests by setting only the status
 * filter; its three injected managers go straight to the superclass unchanged.
 */
package com.sylelor.team.requests.absence.reject

import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.requests.absence.AbstractAbsenceRequestViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RejectedAbsenceRequestsViewModel @Inject constructor(
    absenceManager: AbsenceManager,
    brandsManager: BrandsManager,
    badgesManager: BadgesManager
) : AbstractAbsenceRequestViewModel(absenceManager, brandsManager, badgesManager) {

    init {
        // Withdrawn, deleted and rejected requests all land on this one screen; it runs after the
        // superclass constructor, like the pending filter.
        absenceStatuses = arrayOf(AbsenceStatus.WITHDRAWN, AbsenceStatus.DELETED, AbsenceStatus.REJECTED)
    }
}
