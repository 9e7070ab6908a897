/*
 * Plugs lateness reasons into the base class's selector hooks by supplying the adapter, the
 * empty-list text and the view model. It also hides select-all and renames the select action. The
 * view model is taken from the activity, so the selection listener set by
 * ShiftLatenessReasonActivity and that activity's observers work on one shared
 * ShiftLatenessReasonViewModel.
 */
package com.sylelor.team.schedule.shiftatenessreason

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.sylelor.team.R
import com.sylelor.team.di.net.schedule.model.latenessreason.LatenessReason
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShiftLatenessReasonFragment : Hilt_ShiftLatenessReasonFragment<ShiftLatenessReasonViewModel, LatenessReason>() {

    override fun createSelectorAdapter(): DefaultSelectorAdapter<LatenessReason> {
        return DefaultSelectorAdapter(::onItemSelected, false)
    }

    override fun getEmptyMessage(): String {
        return getString(R.string.lateness_reasons_not_found)
    }

    /**
     * activityViewModels returns the activity-scoped instance, the same one the activity gets from
     * viewModels().
     */
    override fun createSelectorViewModel() = activityViewModels<ShiftLatenessReasonViewModel>()

    override val isSelectAllHidden: Boolean
        get() = true

    private fun setupMenu() {
        // The provider is bound to viewLifecycleOwner at RESUMED, so it is added while the view is
        // resumed and removed when the view is destroyed.
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.findItem(R.id.action_select).title = getString(R.string.none_action)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return true
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
    }
}
