/*
 * Builds the picker's items from the brands returned by BrandsManager, turning each brand into one
 * selectable entry.
 */
package com.sylelor.team.requests.consents.workspace.locations.unscheduled

import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.net.model.Status
import com.sylelor.team.models.Selectable
import com.sylelor.team.requests.consents.workspace.locations.AbstractConsentsWorkspaceLocationsSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnScheduledConsentsWorkspaceLocationsSelectorViewModel @Inject constructor(
    private val brandsManager: BrandsManager
) : AbstractConsentsWorkspaceLocationsSelectorViewModel() {
    override fun loadContent(forceRefresh: Boolean) {
        // forceRefresh is not read. Each call builds a new list from getBrands() and publishes it
        // at once as a SUCCESS response with null as the third argument.
        setResponse(Response(Status.SUCCESS, brandsManager.getBrands().map {
            // Each entry holds the brand object itself, its id and its name, in that order.
            Selectable(
                it,
                it.id,
                it.name
            )
        }, null))
    }
}
