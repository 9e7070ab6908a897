/*
 * Keeps the user's locations filter choice in memory and exposes it through derived properties.
 * PersistentFilters calls clearFilters on sign-out or a user change, which drops the choice back
 * to its defaults.
 */
package com.sylelor.team.schedule.workspace.filter

import com.sylelor.team.di.auth.AuthManager
import com.sylelor.team.models.Brand

abstract class AbstractLocationsFilter(authManager: AuthManager) : PersistentFilters(authManager) {

    private var filterData: LocationsFilterData? = null

    override fun clearFilters() {
        filterData = null
    }

    /**
     * With no choice stored, all locations count as selected and the filter counts as inactive.
     */
    val isAllLocationsSelected: Boolean get() = filterData?.areAllLocationsSelected ?: true

    val selectedLocations: List<Brand> get() = filterData?.selectedLocations ?: emptyList()

    val isLocationsFilterActive: Boolean get() = filterData?.isNotAllLocationsSelected ?: false

    fun setLocationsFilter(areAllLocationsSelected: Boolean, selectedLocations: List<Brand>) {
        filterData = LocationsFilterData(selectedLocations, areAllLocationsSelected)
    }
}
