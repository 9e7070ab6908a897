/*
 * Sets up the shared selector screen for locations. The view model is scoped to the hosting
 * activity, rows use the default adapter with taps routed to onItemSelected, and a selection is
 * required.
 */
package com.sylelor.team.commshub.create.locations

import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.models.Brand
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationSelectorFragment : Hilt_LocationSelectorFragment<LocationSelectorViewModel, Brand>() {

    override fun createSelectorViewModel(): Lazy<LocationSelectorViewModel> = activityViewModels()

    override fun createSelectorAdapter() = DefaultSelectorAdapter<Brand>(::onItemSelected)

    override fun getHintText(): String = getString(R.string.hint_locations)

    override fun getEmptyMessage(): String = getString(R.string.error_empty_locations)

    override fun isSelectionRequired() = true
}
