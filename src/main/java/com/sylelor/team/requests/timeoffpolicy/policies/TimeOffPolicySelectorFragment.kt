/*
 * Configures the shared selector screen for absence types: search is enabled, a selection is
 * optional and the menu item is shown. Items are drawn by TimeOffPolicyAdapter, which reports taps
 * to onItemSelected.
 */
package com.sylelor.team.requests.timeoffpolicy.policies

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.requests.timeoffpolicy.policies.adapter.TimeOffPolicyAdapter
import com.sylelor.team.timeoff.model.AbsenceType
import com.sylelor.team.utils.selectors.AbstractSelectorAdapter
import com.sylelor.team.utils.selectors.AbstractSelectorFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeOffPolicySelectorFragment : Hilt_TimeOffPolicySelectorFragment<TimeOffPolicySelectorViewModel, AbsenceType>() {

    override fun getHintText(): String = getString(R.string.search)
    override fun getEmptyMessage(): String = getString(R.string.no_search_availability)
    override fun isSelectionRequired() = false
    override fun isSearchEnabled() = true
    override fun isMenuItemVisible() = true
    override fun createSelectorAdapter(): AbstractSelectorAdapter<AbsenceType, *> =
        TimeOffPolicyAdapter(::onItemSelected)

    /**
     * The viewModels delegate creates the ViewModel lazily on first access and scopes it to this
     * fragment.
     */
    override fun createSelectorViewModel() = viewModels<TimeOffPolicySelectorViewModel>()
}
