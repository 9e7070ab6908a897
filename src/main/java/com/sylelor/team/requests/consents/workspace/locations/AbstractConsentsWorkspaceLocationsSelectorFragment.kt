/*
 * Selector fragment for consents locations (brands) that always requires a selection. It uses the
 * default selector adapter with an all-locations option. Choosing that option marks the adapter as
 * all-selected, redraws the list and rebuilds the host's options menu.
 */
package com.sylelor.team.requests.consents.workspace.locations

import com.sylelor.team.models.Brand
import com.sylelor.team.utils.selectors.AbstractSelectorAdapter
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class AbstractConsentsWorkspaceLocationsSelectorFragment :
    Hilt_AbstractConsentsWorkspaceLocationsSelectorFragment<AbstractConsentsWorkspaceLocationsSelectorViewModel, Brand>() {

    override fun createSelectorAdapter(): AbstractSelectorAdapter<Brand, *> =
        DefaultSelectorAdapter(::onItemSelected, true, ::onAllLocationsSelected)

    private fun onAllLocationsSelected() {
        adapter.isAllSelected = true
        // The whole list is redrawn because the all-selected flag applies to every row, not to one
        // position.
        adapter.notifyDataSetChanged()
        activity?.invalidateOptionsMenu()
    }

    override fun isSelectionRequired() = true
}
