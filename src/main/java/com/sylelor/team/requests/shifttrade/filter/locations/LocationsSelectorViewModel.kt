/*
 * Builds the list synchronously in loadContent from the two fields callers set beforehand and
 * publishes it as one success response. hasLocations is derived from that same response LiveData.
 */
package com.sylelor.team.requests.shifttrade.filter.locations

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.mblworkspace.WorkspaceManager
import com.sylelor.team.di.net.model.Response
import com.sylelor.team.di.shifttrade.ShiftTradeManager
import com.sylelor.team.models.Selectable
import com.sylelor.team.utils.selectors.AbstractSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Locations for the shift trade screens: the account's brands (limited to allowedBrandIds when
 * set) plus, when asked, the external brands of the current workspace.
 */
@HiltViewModel
class LocationsSelectorViewModel @Inject constructor(
    private val brandsManager: BrandsManager,
    private val shiftTradeManager: ShiftTradeManager,
    private val workspaceManager: WorkspaceManager,
) : AbstractSelectorViewModel<LocationItem>() {

    var includeExternalBrands = false
    /**
     * null means no limit; an empty list keeps none of the account's brands, though external
     * brands can still be added.
     */
    var allowedBrandIds: List<Long>? = null

    /**
     * false when the response data is null or empty.
     */
    val hasLocations: LiveData<Boolean> = responseLiveData.map { !it.data.isNullOrEmpty() }

    override fun loadContent(forceRefresh: Boolean) {
        // Example: brands 1, 2 and 3 with allowedBrandIds [2] keep only brand 2.
        val brands = brandsManager.getBrands()
            .filter { brand -> allowedBrandIds?.contains(brand.id) ?: true }
            .map { LocationItem.create(it) }
        val externalBrands = if (includeExternalBrands) {
            // External brands are created with a null first argument and come after the account's
            // brands in the list.
            shiftTradeManager.getWorkspaceBrands(workspaceManager.currentWorkspaceId).map { LocationItem.create(null, it) }
        } else emptyList()
        setResponse(Response.success((brands + externalBrands).map { Selectable(it, it.id, it.name) }))
    }
}
