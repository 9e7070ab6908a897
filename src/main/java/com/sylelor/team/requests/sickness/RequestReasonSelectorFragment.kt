/*
 * Lists sickness reasons for picking, with an empty-list message, an adapter that passes taps to
 * onItemSelected, and a view model taken from the activity.
 */
package com.sylelor.team.requests.sickness

import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.di.net.attendance.model.Reasons
import com.sylelor.team.utils.selectors.AbstractSelectorFragment
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestReasonSelectorFragment : Hilt_RequestReasonSelectorFragment<RequestReasonSelectorViewModel, Reasons>() {

    override fun getEmptyMessage() = getString(R.string.sick_no_types)

    override fun createSelectorAdapter() = DefaultSelectorAdapter(::onItemSelected, false)

    /**
     * Activity-scoped, so other fragments in the same activity share this instance.
     */
    override fun createSelectorViewModel(): Lazy<RequestReasonSelectorViewModel> = activityViewModels()

}
