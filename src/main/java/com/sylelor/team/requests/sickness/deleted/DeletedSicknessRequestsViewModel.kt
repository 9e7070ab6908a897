/*
 * Shares all behavior with the base sickness requests view model, passes the three managers to it
 * and only narrows sicknessStatuses to DELETED.
 */
package com.sylelor.team.requests.sickness.deleted

import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.sickness.SicknessManager
import com.sylelor.team.requests.sickness.AbstractSicknessRequestsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeletedSicknessRequestsViewModel @Inject constructor(
    sicknessManager: SicknessManager,
    brandsManager: BrandsManager,
    badgesManager: BadgesManager,
) : AbstractSicknessRequestsViewModel(sicknessManager, brandsManager, badgesManager) {

    override var sicknessStatuses: Array<SicknessStatus> = arrayOf(SicknessStatus.DELETED)
}
