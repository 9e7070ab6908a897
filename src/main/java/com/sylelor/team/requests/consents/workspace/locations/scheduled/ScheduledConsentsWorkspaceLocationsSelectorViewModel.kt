/*
 * Provides the brands held by the brands manager as selectable locations for the scheduled
 * consents selector.
 */
package com.sylelor.team.requests.consents.workspace.locations.scheduled

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.models.Selectable
import com.sylelor.team.requests.consents.workspace.locations.AbstractConsentsWorkspaceLocationsSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScheduledConsentsWorkspaceLocationsSelectorViewModel @Inject constructor(
    private val manager: BrandsManager
) : AbstractConsentsWorkspaceLocationsSelectorViewModel() {

    override fun loadContent(forceRefresh: Boolean) {
        // The list is built synchronously and is always reported as success, whatever forceRefresh
        // says; no brands gives an empty success.
        setResponse(Response(Status.SUCCESS, manager.getBrands().map { Selectable(it, it.id, it.name) }, null))
    }
}
