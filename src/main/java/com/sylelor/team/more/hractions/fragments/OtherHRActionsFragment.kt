/*
 * Concrete HR-actions screen for the OTHER category, with a fragment-scoped view model from Hilt.
 * The base class handles the list, navigation and refreshing.
 */
package com.sylelor.team.more.hractions.fragments

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.sylelor.team.di.net.model.hractions.HRActionCategory
import com.sylelor.team.more.hractions.viewmodels.OtherHRActionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtherHRActionsFragment : Hilt_OtherHRActionsFragment<OtherHRActionsViewModel>() {
    companion object {
        /**
         * The flag defaults to true and is read back by the base class when it sets up the view
         * model.
         */
        fun newInstance(shouldShowOnlyNewActions: Boolean = true) = OtherHRActionsFragment().apply {
            val extraBundle = Bundle().apply {
                putBoolean(newActionsOnlyExtraKey, shouldShowOnlyNewActions)
            }
            arguments = extraBundle
        }
    }

    /**
     * viewModels() returns a Lazy scoped to this fragment, so nothing is created until the base
     * class first reads viewModel.
     */
    override fun createHRActionsCategoryViewModel() : Lazy<OtherHRActionsViewModel> = viewModels()

    override val actionCategory: HRActionCategory
        get() = HRActionCategory.OTHER
}
