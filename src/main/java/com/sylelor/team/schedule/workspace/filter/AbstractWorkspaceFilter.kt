/*
 * Keeps location-filter choices for each workspace, keyed by workspace id, and answers for
 * whichever workspace is current. Callers set the current workspace first. Until then, or for a
 * workspace with nothing stored, reads fall back to all selected, no locations and not partial.
 * Writes are dropped when no workspace is current or nothing changed. clearFilters forgets both
 * the current workspace and every stored choice.
 */
package com.sylelor.team.schedule.workspace.filter

import com.sylelor.team.di.auth.AuthHandler
import com.sylelor.team.models.Brand

abstract class AbstractWorkspaceFilter(authHandler: AuthHandler) : PersistentFilters(authHandler) {

  private val filterDataByWorkspace = HashMap<Long, WorkspaceFilterData>()
  private var currentWorkspace: Brand? = null

  private val currentFilterData: WorkspaceFilterData?
    get() = currentWorkspace?.let { filterDataByWorkspace[it.id] }

  private fun isSameAsCurrentFilter(
    selectedLocations: List<Brand>,
    areAllLocationsSelected: Boolean
  ): Boolean {
    val currentSelectedLocations = (currentFilterData?.selectedLocations ?: emptyList())
      .map { it.id }
    val newSelectedLocations = selectedLocations.map { it.id }
    // Ids are compared in order, so ids [1, 2] against [2, 1] count as a change and get stored.
    return currentFilterData != null
        && currentFilterData?.areAllLocationsSelected == areAllLocationsSelected
        && currentSelectedLocations == newSelectedLocations
  }

  override fun clearFilters() {
    currentWorkspace = null
    filterDataByWorkspace.clear()
  }

  fun getCurrentWorkspace(): Brand? {
    return currentWorkspace
  }

  /**
   * Switching workspace keeps the data stored for the others, which becomes readable again when
   * switching back.
   */
  fun setCurrentWorkspace(selectedWorkspace: Brand?) {
    this.currentWorkspace = selectedWorkspace
  }

  fun isAllLocationsSelected(): Boolean {
    return currentFilterData?.areAllLocationsSelected ?: true
  }

  fun hasSelectedLocations(): Boolean {
    return getSelectedLocations().isNotEmpty()
  }

  fun getSelectedLocations(): List<Brand> {
    return currentFilterData?.selectedLocations ?: emptyList()
  }

  fun isPartiallySelected(): Boolean {
    return currentFilterData?.isPartiallySelected ?: false
  }

  fun setLocationSelection(
    areAllLocationsSelected: Boolean,
    selectedLocations: List<Brand>
  ) {
    val workspace = currentWorkspace ?: return
    if (isSameAsCurrentFilter(selectedLocations, areAllLocationsSelected)) return
    filterDataByWorkspace[workspace.id] =
      WorkspaceFilterData(selectedLocations, areAllLocationsSelected)
  }
}
