/*
 * View model for the approved absence list, built by Hilt with the absence, brands and badges
 * managers, which are all passed to the shared base class.
 */
package com.sylelor.team.requests.absence.approved

import com.sylelor.team.di.absence.AbsenceManager
import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.AbsenceStatus
import com.sylelor.team.requests.absence.AbstractAbsenceRequestViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ApprovedAbsenceRequestsViewModel @Inject constructor(absenceManager: AbsenceManager, brandsManager: BrandsManager, badgesManager: BadgesManager) :
    AbstractAbsenceRequestViewModel(absenceManager, brandsManager, badgesManager) {

    /**
     * The base constructor runs before this block, so base initialisation that reads
     * absenceStatuses sees its earlier value.
     */
    init {
        // A one-element array, so only APPROVED is set here.
        absenceStatuses = arrayOf(AbsenceStatus.APPROVED)
    }

}
