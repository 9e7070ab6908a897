/*
 * Narrows the shared absence request view model to requests awaiting approval by setting only the
 * status filter; its three injected managers go straight to the superclass unchanged.
 */
package com.sylelor.team.requests.absence.pending

import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.requests.absence.AbstractAbsenceRequestViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PendingAbsenceRequestsViewModel @Inject constructor(
    absenceManager: AbsenceManager,
    brandsManager: BrandsManager,
    badgesManager: BadgesManager
) : AbstractAbsenceRequestViewModel(absenceManager, brandsManager, badgesManager) {

    init {
        // This block runs after the superclass constructor, so base-class init code that read
        // absenceStatuses would not see this array.
        absenceStatuses = arrayOf(AbsenceStatus.PENDING_APPROVAL)
    }
}
