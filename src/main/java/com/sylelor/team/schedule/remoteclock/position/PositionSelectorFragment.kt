/*
 * Fits the shared selector fragment to member positions with its own title, empty-list text, view
 * model and adapter. The view model is scoped to the host activity, and the adapter passes each
 * tapped row to onItemSelected.
 */
package com.sylelor.team.schedule.remoteclock.position

import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.models.MemberPosition
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PositionSelectorFragment : Hilt_PositionSelectorFragment<PositionSelectorViewModel, MemberPosition>() {

    override fun getMenuTitleRes(): Int {
        return R.string.prompt_select_role
    }

    override fun getEmptyMessage(): String {
        return getString(R.string.no_roles)
    }

    /**
     * activityViewModels gives this fragment the view model instance held by the host activity.
     */
    override fun createSelectorViewModel() = activityViewModels<PositionSelectorViewModel>()

    override fun createSelectorAdapter(): DefaultSelectorAdapter<MemberPosition> {
        return DefaultSelectorAdapter(::onItemSelected, false)
    }
}
