/*
 * Holds an editable copy of the singleton filter settings, read once at construction. saveFilters
 * writes both values back, so unsaved edits never reach other screens.
 */
package com.sylelor.team.commshub.archived.filterandsort

import com.sylelor.team.uiutils.DisposableViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArchivedGroupsFilterAndSortViewModel @Inject constructor(
    private val filters: ArchivedGroupsFilters
) : DisposableViewModel() {

    var sortingType = filters.sortingType
    var filterType = filters.filterType

    fun saveFilters() {
        filters.sortingType = sortingType
        filters.filterType = filterType
    }
}
