/*
 * Holds consent-screen state shared across an activity: a count, a shift-end consent flag, whether
 * any brands exist, a locations filter badge flag and the selected location IDs. Callers write
 * through setters into private MutableLiveData and read either the LiveData or the current value
 * with a default. Whether brands exist is read once from BrandsManager at construction.
 */
package com.sylelor.team.requests.consents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.uiutils.DisposableViewModel
import com.sylelor.team.utils.extensions.combine2
import com.sylelor.team.utils.extensions.toIntOrZero
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmployeeConsentsViewModel @Inject constructor(
    brandsManager: BrandsManager
) : DisposableViewModel() {
    private val _count = MutableLiveData<Int>()
    private val count: LiveData<Int> = _count
    private val _shiftEndConsentEnabled = MutableLiveData<Boolean>()
    private val shiftEndConsentEnabled: LiveData<Boolean> = _shiftEndConsentEnabled
    private val _hasBrands = MutableLiveData<Boolean>()
    private val _showLocationsFilterBadge = MutableLiveData<Boolean>()
    /**
     * Combines the brands flag and the badge flag; for example, no brands with the badge shown
     * gives true.
     */
    private val shouldInvalidateOptionMenu = _hasBrands.combine2(_showLocationsFilterBadge) { f, s ->
        f!! || s!!
    }
    private val _selectedLocationIds = MutableLiveData<List<Long>>()
    private val selectedLocationIds: LiveData<List<Long>> = _selectedLocationIds
    /**
     * Treats an unset selection as an empty list.
     */
    private val currentSelectedLocationIds get() = _selectedLocationIds.value ?: emptyList()
    val isHasBrands get() = _hasBrands.value ?: false
    val isShowLocationsFilterBadge get() = _showLocationsFilterBadge.value ?: false
    val shiftEndConsentEnabledLiveData: LiveData<Boolean> get() = shiftEndConsentEnabled

    init {
        // Set only here, so later brand changes are not reflected.
        _hasBrands.value = brandsManager.getBrands().isNotEmpty()
    }

    fun setSelectedLocationsIds(selectedLocationsIds: List<Long>) {
        // Equal lists are dropped so observers do not react twice: [1, 2] followed by [1, 2] emits
        // once, but [2, 1] emits because order counts. An empty first selection is never emitted,
        // since it equals the default.
        if (currentSelectedLocationIds == selectedLocationsIds) return
        _selectedLocationIds.value = selectedLocationsIds
    }

    fun setShiftEndConsentEnabled(isShiftEndConsentEnabled: Boolean) {
        _shiftEndConsentEnabled.value = isShiftEndConsentEnabled
    }

    fun setCount(count: Int) {
        _count.value = count
    }

    fun setShowLocationsFilterBadge(showLocationsFilterBadge: Boolean) {
        _showLocationsFilterBadge.value = showLocationsFilterBadge
    }

    fun getCount() = count.value.toIntOrZero()
    fun getCountLiveData() = count
    fun getSelectedLocationIdsLiveData() = selectedLocationIds
    fun getShouldInvalidateOptionMenuLiveData() = shouldInvalidateOptionMenu
}
