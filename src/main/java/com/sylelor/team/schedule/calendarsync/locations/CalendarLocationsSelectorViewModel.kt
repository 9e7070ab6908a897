/*
 * Keeps the location list in memory and publishes it as a successful response of Selectable items,
 * keyed by location id and labelled by name.
 */
package com.sylelor.team.schedule.calendarsync.locations

import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Selectable
import com.sylelor.team.schedule.calendarsync.models.LocationBrief
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalendarLocationsSelectorViewModel @Inject constructor() :
    AbstractSelectorViewModel<LocationBrief>() {

    private var allLocations: List<LocationBrief>? = null
    /**
     * Two locations in give two Selectables out, in the same order. If no list has been set, it
     * publishes an empty success.
     */
    override fun loadContent(forceRefresh: Boolean) {
        setResponse(Response.success((allLocations ?: listOf()).map { locationBrief ->
            Selectable(
                locationBrief,
                locationBrief.id,
                locationBrief.name
            )
        }))
    }

    fun setAllLocations(allLocations: List<LocationBrief>) {
        this.allLocations = allLocations
    }
}
