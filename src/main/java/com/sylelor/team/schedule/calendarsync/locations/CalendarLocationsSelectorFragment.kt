/*
 * Shows locations as a multi-select list and passes the full location list to its view model. The
 * view model comes from the activity's scope, so the activity and this fragment share one
 * instance. The list the activity supplies through setAllLocations is what the selector displays.
 */
package com.sylelor.team.schedule.calendarsync.locations

import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.schedule.calendarsync.models.LocationBrief
import com.sylelor.team.utils.selectors.AbstractSelectorFragment
import com.sylelor.team.utils.selectors.DefaultSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CalendarLocationsSelectorFragment :
    Hilt_CalendarLocationsSelectorFragment<CalendarLocationsSelectorViewModel, LocationBrief>() {
    override fun createSelectorViewModel(): Lazy<CalendarLocationsSelectorViewModel> =
        activityViewModels()

    override fun createSelectorAdapter() = DefaultSelectorAdapter<LocationBrief>(::onItemSelected)
    override fun getHintText(): String = getString(R.string.hint_locations)
    override fun getEmptyMessage(): String = getString(R.string.error_empty_locations)
    override val isMultiSelection = true
    override fun isSelectionRequired() = true
    override fun isSaveEnabled() = true

    /**
     * Only stores the list; content is built later, when the view model's loadContent runs.
     */
    fun setAllLocations(allLocations: List<LocationBrief>) {
        viewModel.setAllLocations(allLocations)
    }
}
