/*
 * Keeps the scheduled consents location selection in the injected ScheduledConsentsLocationsFilter
 * and publishes it as LiveData. It publishes whether the filter is active for the badge, the
 * selected ids, and whether any brand enables the shift end consent flow. At construction it seeds
 * the filter with every brand from BrandsManager and the filter's current all-selected flag. Later
 * selections from the activity replace that through setSelectedLocations.
 */
package com.sylelor.team.requests.consents.scheduled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.models.Brand
import com.sylelor.team.requests.consents.workspace.filter.ScheduledConsentsLocationsFilter
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScheduledConsentsViewModel @Inject constructor(
    scheduledConsentsLocationsFilter: ScheduledConsentsLocationsFilter,
    brandsManager: BrandsManager
) : DisposableViewModel() {

    private val filter = scheduledConsentsLocationsFilter

    private val selectedLocations = MutableLiveData<Boolean>()
    val selectedLocationsLiveData: LiveData<Boolean> get() = selectedLocations
    private val shiftEndEnabled = MutableLiveData<Boolean>()
    val shiftEndEnabledLiveData: LiveData<Boolean> get() = shiftEndEnabled
    private val selectedIds = MutableLiveData<List<Long>>()
    val selectedIdsLiveData: LiveData<List<Long>> get() = selectedIds

    init {
        shiftEndEnabled.value =
            brandsManager.getBrands().any { it.isEmployeeShiftEndConsentFlowEnabled == true }
        updateSelection(scheduledConsentsLocationsFilter.isAllLocationsSelected,
            brandsManager.getBrands())
    }

    private fun updateSelection(areAllLocationsSelected: Boolean, selectedLocations: List<Brand>) {
        filter.setLocationsFilter(areAllLocationsSelected, selectedLocations)
        // The badge value is whatever the filter reports after the update, not something derived
        // from the list here.
        this.selectedLocations.value = filter.isLocationsFilterActive
    }

    fun setSelectedLocations(selectedLocations: List<Brand>, areAllLocationsSelected: Boolean) {
        // These ids come from the list passed in, while getSelectedLocationIds reads them back
        // from the filter.
        selectedIds.value = selectedLocations.map { it.id }
        updateSelection(areAllLocationsSelected, selectedLocations)
    }

    fun isAllLocationsSelected(): Boolean = filter.isAllLocationsSelected
    fun getSelectedLocationIds(): List<Long> =
        filter.selectedLocations.map { it.id }
}
