/*
 * Holds the location filter state for unscheduled consents and exposes it as three LiveData
 * values. At construction it reads the brands for the shift-end flag and seeds the shared filter
 * with its stored all-selected flag and every brand. setSelectedLocations later replaces the
 * filter content and publishes the chosen ids. Each refresh republishes whether the filter is
 * active, and the getters read straight from the filter, so the selector opens with its latest
 * state.
 */
package com.sylelor.team.requests.consents.unscheduled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.consents.workspace.filter.UnScheduledConsentsLocationsFilter
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnScheduledConsentsViewModel @Inject constructor(

        private val filter: UnScheduledConsentsLocationsFilter,
        brandsManager: BrandsManager,

        ) : DisposableViewModel() {

    private val _locations = MutableLiveData<Boolean>()
    val locationsLiveData: LiveData<Boolean> = _locations

    private val _shiftEndConsentFlow = MutableLiveData<Boolean>()
    val shiftEndConsentFlowLiveData: LiveData<Boolean> = _shiftEndConsentFlow

    /**
     * Not set in init, so it holds no value until the first setSelectedLocations call.
     */
    private val _selectedLocationIds = MutableLiveData<List<Long>>()
    val selectedLocationIdsLiveData: LiveData<List<Long>> = _selectedLocationIds

    init {
        val brands = brandsManager.getBrands()
        // True if at least one brand has the flag; an empty brand list gives false.
        _shiftEndConsentFlow.value = brands.any { brand -> brand.isEmployeeShiftEndConsentFlowEnabled }
        refreshLocations(
                filter.isAllLocationsSelected,
                brandsManager.getBrands(),
        )
    }

    fun setSelectedLocations(
            selectedLocations: List<Brand>,
            areAllLocationsSelected: Boolean,
    ) {
        _selectedLocationIds.value = selectedLocations.map { it.id }
        // Example: choosing brands with ids 4 and 9 publishes [4, 9] first, then the filter
        // recomputes its active flag.
        refreshLocations(
                areAllLocationsSelected,
                selectedLocations,
        )
    }

    private fun refreshLocations(
            areAllLocationsSelected: Boolean,
            selectedLocations: List<Brand>,
    ) {
        filter.setLocationsFilter(
                areAllLocationsSelected = areAllLocationsSelected,
                selectedLocations = selectedLocations,
        )
        // Read after setLocationsFilter so the flag reflects the new selection.
        _locations.value = filter.isLocationsFilterActive
    }

    fun areAllLocationsSelected() = filter.isAllLocationsSelected

    /**
     * Taken from the filter rather than _selectedLocationIds, so ids exist even before any
     * selection has been made.
     */
    fun getLocationIds() = filter.selectedLocations.map { it.id }

}
