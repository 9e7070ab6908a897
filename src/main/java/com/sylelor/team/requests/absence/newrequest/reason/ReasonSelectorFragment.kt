/*
 * Shows the absence reasons from AbsenceReasonViewModel as a list and reports picks through the
 * shared selector base. The host activity sets the holiday flag on it, and the fragment forwards
 * that flag to the view model.
 */
package com.sylelor.team.requests.absence.newrequest.reason

import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.utils.selectors.AbstractSelectorFragment
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReasonSelectorFragment :
    Hilt_ReasonSelectorFragment<AbsenceReasonViewModel, AbsenceType>() {

    private var allowHolidayRequest = false

    /**
     * Scoped to the activity, so the view model survives fragment recreation and is shared with
     * the activity's other fragments.
     */
    override fun createSelectorViewModel(): Lazy<AbsenceReasonViewModel> = activityViewModels()

    override fun getEmptyMessage() = getString(R.string.absence_reasons_empty)

    override fun createSelectorAdapter(): DefaultSelectorAdapter<AbsenceType> {
        return DefaultSelectorAdapter(this::onItemSelected, false)
    }

    fun setAllowHolidayRequest(value: Boolean) {
        allowHolidayRequest = value
        viewModel.allowHolidayRequest = value
    }

}
