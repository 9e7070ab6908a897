/*
 * Holds the status selection being edited on the filter screen. The selection is restored from
 * MyTasksFilters at construction and kept only in memory until applyFilters or saveSelection
 * writes it back.
 */
package com.sylelor.team.logbook.mytasks.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylelor.team.logbook.TaskStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyTasksFilterViewModel
@Inject
constructor(
    private val tasksFilters: MyTasksFilters
) : ViewModel() {

    private val filterStatusesLiveData = MutableLiveData<List<TaskStatusWrapper>>()
    fun getFilterStatusesLiveData(): LiveData<List<TaskStatusWrapper>> = filterStatusesLiveData

    private var selectedStatuses: List<TaskStatusWrapper>? = null
    fun getSelectedStatuses(): List<TaskStatusWrapper>? = selectedStatuses

    init {
        restoreSelection()
    }

    private fun restoreSelection() {
        setSelectedStatuses(tasksFilters.getFilters())
    }

    fun applyFilters() {
        // A selection covering every status is saved as null, the same as no filter.
        if (selectedStatuses?.count() == TaskStatus.values().size){
            clearSelection()
        }
        saveSelection()
    }

    fun clearSelection() {
        setSelectedStatuses(null)
    }

    fun saveSelection() {
        tasksFilters.setFilters(selectedStatuses)
    }

    fun setSelectedStatuses(selection: List<TaskStatusWrapper>?) {
        this.selectedStatuses = selection
        // Observers receive an empty list for null, while getSelectedStatuses still returns null.
        filterStatusesLiveData.value = selectedStatuses?: emptyList()
    }
}
