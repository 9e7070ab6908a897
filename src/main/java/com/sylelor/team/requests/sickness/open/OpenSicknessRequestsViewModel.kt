/*
 * Hilt-injected view model that passes the sickness, brands and badges managers straight to
 * AbstractSicknessRequestsViewModel. It overrides sicknessStatuses with a one-element array
 * holding APPROVED and leaves all other behaviour to the base class.
 */
package com.sylelor.team.requests.sickness.open

import com.sylelor.team.di.badges.BadgesManager
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.attendance.model.SicknessStatus
import com.sylelor.team.di.sickness.SicknessManager
import com.sylelor.team.requests.sickness.AbstractSicknessRequestsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OpenSicknessRequestsViewModel @Inject constructor(
    sicknessManager: SicknessManager,
    brandsManager: BrandsManager,
    badgesManager: BadgesManager,
) : AbstractSicknessRequestsViewModel(sicknessManager, brandsManager, badgesManager) {

    override var sicknessStatuses = arrayOf(SicknessStatus.APPROVED)
}
