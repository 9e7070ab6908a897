/*
 * Specializes the HR actions screen for commendations by giving the Hilt-generated base class a
 * fragment-scoped lazy view model and the COMMENDATION category.
 */
package com.sylelor.team.more.hractions.fragments

import androidx.fragment.app.viewModels
import com.sylelor.team.di.net.model.hractions.HRActionCategory
import com.sylelor.team.more.hractions.viewmodels.CommendationsHRActionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommendationHRActionsFragment : Hilt_CommendationHRActionsFragment<CommendationsHRActionsViewModel>() {
    override fun createHRActionsCategoryViewModel(): Lazy<CommendationsHRActionsViewModel> = viewModels()

    /**
     * Declared as a getter, so no backing field is stored and each access returns the same
     * constant.
     */
    override val actionCategory get() = HRActionCategory.COMMENDATION
}
