/*
 * Specializes the HR actions screen for disciplinary actions the same way, and adds a factory that
 * passes a show-only-new-actions flag to the fragment through its arguments.
 */
package com.sylelor.team.more.hractions.fragments

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.sylelor.team.di.net.model.hractions.HRActionCategory
import com.sylelor.team.more.hractions.viewmodels.DisciplinaryHRActionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisciplinaryHRActionsFragment : Hilt_DisciplinaryHRActionsFragment<DisciplinaryHRActionsViewModel>() {

    override fun createHRActionsCategoryViewModel(): Lazy<DisciplinaryHRActionsViewModel> = viewModels()

    override val actionCategory get() = HRActionCategory.DISCIPLINARY

    companion object {
        /**
         * The flag goes in the arguments Bundle rather than a constructor parameter, so it
         * survives system recreation of the fragment. Callers that omit it get true.
         */
        fun newInstance(shouldShowOnlyNewActions: Boolean = true) =
            DisciplinaryHRActionsFragment().also {
                val bundle = Bundle()
                bundle.putBoolean(HRActionsFragment.newActionsOnlyExtraKey, shouldShowOnlyNewActions)
                it.arguments = bundle
            }
    }
}
