/*
 * A bottom sheet that lists brands as selectable locations and reports the chosen brand id.
 * newInstance packs the brand list and the current id into the arguments, and onViewCreated reads
 * them back before setupRecyclerView picks a starting selection. The adapter's callback keeps
 * selectedBrandId in step with taps. The confirm button passes that id to the listener registered
 * through setOnBrandSelectedListener, then dismisses the sheet.
 */
package com.sylelor.team.dashboard.sheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.sylelor.team.binding.RoundedBottomSheetDialogFragment
import com.sylelor.team.databinding.SheetLocationSelectionBinding
import com.sylelor.team.models.Brand

class LocationSelectionBottomSheet : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: SheetLocationSelectionBinding

    private var brands = emptyList<Brand>()
    private var selectedBrandId: Long? = null
    private var listener: ((Long) -> Unit)? = null

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetLocationSelectionBinding.inflate(inflater, container, false)
        // Returns binding.contentLayout, not the binding root, as the sheet's view.
        return binding.contentLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing list give an empty list, which leaves the selection null.
        brands = arguments?.getParcelableArrayList<Brand>(KEY_BRANDS) ?: emptyList()

        setupRecyclerView()

        binding.actionButton.setOnClickListener { onConfirmClicked(it) }
        binding.iconView.setOnClickListener { onCancelClicked(it) }
    }

    // endregion

    // region UI Setup

    private fun setupRecyclerView() {
        val adapter = LocationSelectionListAdapter { brandId ->
            selectedBrandId = brandId
        }

        binding.locationList.adapter = adapter
        adapter.submitList(brands)
        // -1 marks that there is no current brand, both when the arguments are missing and when
        // newInstance received null.
        val currentBrandId = arguments?.getLong(KEY_CURRENT_BRAND_ID, -1) ?: -1L
        // Keeps the current brand only if it is positive and present in the list. Otherwise the
        // first brand is preselected, or null if the list is empty. For example, a current id of 7
        // with brands [3, 5] selects 3.
        val defaultSelection = if (currentBrandId > 0 && brands.any { it.id == currentBrandId }) {
            currentBrandId
        } else {
            brands.firstOrNull()?.id
        }
        selectedBrandId = defaultSelection
        adapter.updateSelection(defaultSelection)
    }

    // endregion

    // region Public API

    fun setOnBrandSelectedListener(listener: (Long) -> Unit) {
        this.listener = listener
    }

    // endregion

    // region Button Handlers

    private fun onConfirmClicked(view: View) {
        // With no selection the listener is not called, but the sheet still closes.
        selectedBrandId?.let { listener?.invoke(it) }
        dismiss()
    }

    private fun onCancelClicked(view: View) = dismiss()

    // endregion

    companion object {
        private const val KEY_BRANDS = "BRANDS_KEY"
        private const val KEY_CURRENT_BRAND_ID = "CURRENT_BRAND_ID_KEY"

        fun newInstance(brands: ArrayList<Brand>, currentBrandId: Long?): LocationSelectionBottomSheet {
            return LocationSelectionBottomSheet().apply {
                arguments = bundleOf(
                    KEY_BRANDS to brands,
                    KEY_CURRENT_BRAND_ID to (currentBrandId ?: -1L)
                )
            }
        }
    }
}
