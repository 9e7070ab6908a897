/*
 * Immutable snapshot of a locations choice: the picked brands plus whether all were chosen.
 */
package com.sylelor.team.schedule.workspace.filter

import com.sylelor.team.models.Brand

data class LocationsFilterData(val selectedLocations: List<Brand>, val areAllLocationsSelected: Boolean) {
    val isNotAllLocationsSelected: Boolean get() = !areAllLocationsSelected
}
