/*
 * Holds one workspace's location choice; partial means not all selected.
 */
package com.sylelor.team.schedule.workspace.filter

import com.sylelor.team.models.Brand

data class WorkspaceFilterData(
    val selectedLocations: List<Brand>,
    val areAllLocationsSelected: Boolean
) {
  val isPartiallySelected get() = !areAllLocationsSelected
}
