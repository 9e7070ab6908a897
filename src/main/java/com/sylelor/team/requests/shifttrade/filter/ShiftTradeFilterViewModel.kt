/*
 * Holds the editable copy of the shift-trade filters for the filter screen. It loads from the
 * shared ShiftTradeFilters on creation, keeps edits in LiveData that the activity observes, and
 * writes them back only in applyFilters. applyFilters then emits a one-shot finish event. Dates go
 * through the startDate and endDate setters so every change also reaches the LiveData, while
 * locations are set directly. The end date is inclusive here and one day later in
 * ShiftTradeFilters.
 */
package com.sylelor.team.requests.shifttrade.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.requests.shifttrade.filter.locations.LocationItem
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.DatesUtil
import com.sylelor.team.utils.Event
import com.sylelor.team.utils.extensions.toLocalDate
import com.sylelor.team.utils.extensions.toLongOrZero
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class ShiftTradeFilterViewModel
@Inject constructor(
    private val shiftTradeFilters: ShiftTradeFilters,
    private val brandsManager: BrandsManager,
    private val shiftTradeManager: ShiftTradeManager,
    private val workspaceManager: WorkspaceManager,
) : DisposableViewModel() {

    private val locationsMutableLiveData: MutableLiveData<List<LocationItem>?> = MutableLiveData()
    private val startDateMutableLiveData: MutableLiveData<Date?> = MutableLiveData()
    private val endDateMutableLiveData: MutableLiveData<Date?> = MutableLiveData()

    val locationsLiveData: LiveData<List<LocationItem>?>
        get() = locationsMutableLiveData
    val startDateLiveData: LiveData<Date?>
        get() = startDateMutableLiveData
    val endDateLiveData: LiveData<Date?>
        get() = endDateMutableLiveData

    private val eventLiveData: MutableLiveData<Event<Unit>> = MutableLiveData()
    val events: LiveData<Event<Unit>> = eventLiveData

    // Setting a start date later than the current end date clears the end date. For example, with
    // the end on day 5 and a new start on day 10, endDate becomes null. Equal dates are kept
    // because after is strict.
    var startDate: Date? = null
        set(value) {
            field = value
            startDateMutableLiveData.value = value
            endDate?.let { endDate ->
                if (value?.after(endDate) == true) {
                    this.endDate = null
                }
            }
        }
    var endDate: Date? = null
        set(value) {
            field = value
            endDateMutableLiveData.value = value
        }

    init {
        initFilters()
    }

    private fun initFilters() {
        // startDate is assigned before endDate, so its setter sees a null end date and cannot
        // clear the one loaded next.
        startDate = shiftTradeFilters.startDate
        // The stored end date is one day after the picked one
        endDate = shiftTradeFilters.endDate?.toLocalDate()?.minusDays(1)?.toDate()
        locationsMutableLiveData.value = shiftTradeFilters.brands
    }

    private fun emitFinishEvent() {
        eventLiveData.value = Event(Unit)
    }

    // Returns the selected location IDs. When the selection is null or empty, it returns all brand
    // IDs followed by the current workspace's brand IDs, using workspace ID 0 when there is none.
    // For example, 3 brands, 2 workspace brands and nothing selected gives 5 IDs; one selected
    // item gives 1 ID.
    fun getSelectedBrandIds() = (brandsManager.getBrands()
        .map { it.id } + shiftTradeManager.getWorkspaceBrands(
        workspaceManager.currentWorkspace?.id.toLongOrZero()).map { it.id }).let {
        if (!locationsMutableLiveData.value.isNullOrEmpty()) {
            locationsMutableLiveData.value?.map { it.id } ?: it
        } else it
    }

    fun resetFilters() {
        startDate = null
        endDate = null
        locationsMutableLiveData.value = null
    }

    fun applyFilters() {
        shiftTradeFilters.brands = locationsLiveData.value
        shiftTradeFilters.startDate = startDate
        // Adds the day back, so a picked end of day 14 is stored as day 15, and initFilters turns
        // it into day 14 again.
        shiftTradeFilters.endDate = endDate?.toLocalDate()?.plusDays(1)?.toDate()
        shiftTradeFilters.updateActiveFilterCount()

        emitFinishEvent()
    }

    //Locations
    fun setSelectedLocations(selectedLocations: List<LocationItem>) {
        locationsMutableLiveData.value = selectedLocations
    }

    // Compares counts only, not IDs.
    fun areAllLocationsSelected(selectedLocations: List<LocationItem>): Boolean {
        return brandsManager.getBrands().size + shiftTradeManager.getWorkspaceBrands(
            workspaceManager.currentWorkspace?.id.toLongOrZero()
        ).size == selectedLocations.size
    }

    fun formatDate(date: Date): String {
        return DatesUtil.formatDate(date, "MMMM dd, yyyy")
    }
}
