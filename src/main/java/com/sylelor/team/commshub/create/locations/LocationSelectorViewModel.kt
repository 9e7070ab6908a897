/*
 * Loads the brand locations from CommsHubManager and publishes them as a successful response of
 * Selectable items. Each item uses the brand's id and its name, or an empty label when the name is
 * null.
 */
package com.sylelor.team.commshub.create.locations

import com.sylelor.team.di.commshub.CommsHubManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.models.Brand
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Locations (brands) a conversation can be created in. */
@HiltViewModel
class LocationSelectorViewModel @Inject constructor(
    private val commsHubManager: CommsHubManager
) : AbstractSelectorViewModel<Brand>() {

    override fun loadContent(forceRefresh: Boolean) {
        subscribe(commsHubManager.getBrandLocations()) { brands ->
            setResponse(Response.success(brands.map { Selectable(it, it.id, it.name.orEmpty()) }))
        }
    }
}
