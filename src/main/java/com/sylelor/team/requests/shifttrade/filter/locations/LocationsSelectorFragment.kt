/*
 * Location picker for the shift trade filter. Callers set its options through the setters before
 * content loads. Two of them go to the view model that loadContent reads, and the icon flag is
 * captured by the adapter.
 */
package com.sylelor.team.requests.shifttrade.filter.locations

import androidx.fragment.app.activityViewModels
import com.sylelor.team.utils.selectors.AbstractSelectorAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationsSelectorFragment : Hilt_LocationsSelectorFragment<LocationsSelectorViewModel, LocationItem>() {

    /**
     * Passed by value to the adapter when it is created, so setShowExternalBrandIcon has no effect
     * on an adapter that already exists.
     */
    private var showExternalBrandIcon = false

    /**
     * Shared with the activity, which binds the same view model to its layout.
     */
    override fun createSelectorViewModel(): Lazy<LocationsSelectorViewModel> = activityViewModels()

    override fun createSelectorAdapter(): AbstractSelectorAdapter<LocationItem, *> =
        LocationsSelectorAdapter(showExternalBrandIcon, ::onItemSelected)

    fun setIncludeExternalBrands(include: Boolean) {
        // Read in the view model's next loadContent, not applied to content already loaded.
        viewModel.includeExternalBrands = include
    }

    fun setShowExternalBrandIcon(show: Boolean) {
        showExternalBrandIcon = show
    }

    fun setSelectedBrandIds(brandIds: List<Long>?) {
        viewModel.allowedBrandIds = brandIds
    }

    fun setOnSelectionConfirmed(onConfirmed: (List<LocationItem>, Boolean) -> Unit) {
        // Adapts the caller's callback to the base selection listener, passing the chosen items
        // and the all-selected flag through unchanged.
        setSelectionListener { selection, allSelected -> onConfirmed(selection, allSelected) }
    }
}
