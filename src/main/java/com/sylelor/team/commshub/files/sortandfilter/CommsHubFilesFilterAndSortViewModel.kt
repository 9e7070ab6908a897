/*
 * Holds a working copy of the filter type and sort order, read from the shared
 * CommsHubFilesFilters when the view model is created.
 */
package com.sylelor.team.commshub.files.sortandfilter

import com.sylelor.team.di.net.commshub.models.CommsHubFileType
import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommsHubFilesFilterAndSortViewModel @Inject constructor(
    private val filters: CommsHubFilesFilters,
) : DisposableViewModel() {

    private var selectedType: CommsHubFileType = filters.getSelectedType()
    private var selectedSort: CommsHubFilesSortingItem = filters.getSelectedSort()

    fun getSelectedType() = selectedType

    fun getSelectedSort() = selectedSort

    /**
     * Writes both pending choices back to the shared filters. Without this call, changes made
     * through setSelectedType and setSelectedSort are lost when the screen closes.
     */
    fun saveFilters() {
        filters.setSelectedType(selectedType)
        filters.setSelectedSort(selectedSort)
    }

    fun setSelectedType(type: CommsHubFileType) {
        this.selectedType = type
    }

    fun setSelectedSort(item: CommsHubFilesSortingItem) {
        this.selectedSort = item
    }
}
