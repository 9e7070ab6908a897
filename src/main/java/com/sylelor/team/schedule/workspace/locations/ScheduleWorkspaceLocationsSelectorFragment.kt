/*
 * Configures the shared selector screen for workspace brands. Selection is required and saving is
 * enabled. The adapter also shows an "all workspace locations" row, which is routed to
 * onAllWorkspaceLocationsSelected.
 */
package com.sylelor.team.schedule.workspace.locations

import androidx.fragment.app.viewModels

import com.sylelor.team.R
import com.sylelor.team.models.Brand
import com.sylelor.team.utils.selectors.AbstractSelectorFragment
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleWorkspaceLocationsSelectorFragment : Hilt_ScheduleWorkspaceLocationsSelectorFragment<ScheduleWorkspaceLocationsSelectorViewModel, Brand>() {

    override fun isSelectionRequired() = true

    override fun isSaveEnabled() = true

    override fun createSelectorViewModel(): Lazy<ScheduleWorkspaceLocationsSelectorViewModel> = viewModels()

    override fun createSelectorAdapter(): DefaultSelectorAdapter<Brand> {
        return DefaultSelectorAdapter(::onItemSelected, true, ::onAllWorkspaceLocationsSelected, R.string.all_workspace_locations)
    }

    private fun onAllWorkspaceLocationsSelected() {
        viewModel.selectAllAndRefresh()
        // When the select-all row is visible, the flag is forced on. When the row is hidden, the
        // flag toggles. The options menu is then invalidated so that it reflects the new state.
        adapter.isAllSelected = !isSelectAllHidden || !adapter.isAllSelected
        adapter.notifyDataSetChanged()
        activity?.invalidateOptionsMenu()
    }
}
