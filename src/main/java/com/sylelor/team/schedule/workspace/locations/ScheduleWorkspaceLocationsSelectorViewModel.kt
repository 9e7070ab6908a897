/*
 * Supplies the selector with the workspace brands and a select-all action.
 */
package com.sylelor.team.schedule.workspace.locations

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ScheduleWorkspaceLocationsSelectorViewModel @Inject constructor(private val brandsManager: BrandsManager) : AbstractSelectorViewModel<Brand>() {
    override fun loadContent(forceRefresh: Boolean) {
        // Builds a success response synchronously from the brands BrandsManager already holds.
        // Each brand is wrapped as a Selectable keyed by its id and labeled with its name.
        val response = Response(Status.SUCCESS, brandsManager.getBrands().map { Selectable(it, it.id, it.name) }, null)
        setResponse(response)
    }

    fun selectAllAndRefresh() {
        setAllSelected(true)
        refreshItems()
    }
}
