/*
 * Bottom sheet that lists brands, filters them by search text and marks the current brand. When a
 * brand is picked, it closes and opens location switching for that brand. Views are wired in
 * onViewCreated before the view model's LiveData is observed, because those observers use the
 * adapter. Brands and the current brand come from two sources, and every change to either is
 * merged into selectable rows. Errors show a message and close the sheet.
 */
package com.sylelor.team.more.switcher

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sylelor.team.R
import com.sylelor.team.databinding.BrandSwitcherSheetBinding
import com.sylelor.team.home.locationswitch.LocationSwitcherActivity
import com.sylelor.team.models.Brand
import com.sylelor.team.models.SelectableItem
import com.sylelor.team.utils.EventObserver
import com.sylelor.team.utils.extensions.showError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrandSwitcherSheet : Hilt_BrandSwitcherSheet() {

    companion object {
        val tag = BrandSwitcherSheet::class.java.name + "_TAG"
        fun newInstance(): BrandSwitcherSheet = BrandSwitcherSheet()
    }

    private lateinit var binding: BrandSwitcherSheetBinding
    private lateinit var adapter: BrandSwitcherAdapter

    private val viewModel by viewModels<BrandSwitcherViewModel>()

    /**
     * Must run before observeBrands, because adapter is lateinit and submitBrands uses it. Taps go
     * straight to the view model, and its selected-brand LiveData is what closes the sheet.
     */
    private fun initViews() {
        adapter = BrandSwitcherAdapter(viewModel::selectBrand)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@BrandSwitcherSheet.viewModel

            recyclerView.adapter = adapter
            iconView.setOnClickListener(::onCloseClicked)
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(editable: Editable?) {
                    // Each edit re-filters the list with the whole current text.
                    this@BrandSwitcherSheet.viewModel.filterBrands(editable?.toString() ?: "")
                }
            })
        }
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * Whichever source changes, the other one's latest value is read, so the rows reflect both.
     * Until brands arrive an empty list is used, and a null current brand leaves every row
     * unselected.
     */
    private fun observeBrands(brands: LiveData<List<Brand>>, currentBrand: LiveData<Brand?>) {
        brands.observe(viewLifecycleOwner) { brands -> submitBrands(brands, currentBrand.value) }
        currentBrand.observe(viewLifecycleOwner) { currentBrand -> submitBrands(brands.value ?: emptyList(), currentBrand) }
    }

    private fun submitBrands(brands: List<Brand>, currentBrand: Brand?) {
        // The commit callback runs after the diff is applied, so the no-results text follows the
        // list actually shown.
        adapter.submitList(brands.map { brand -> SelectableItem(brand, currentBrand?.id == brand.id) }) {
            updateEmptyState(brands)
        }
    }

    private fun updateEmptyState(brands: List<Brand>) {
        binding.run { noResultFoundText.isVisible = brands.isEmpty() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Clears the window background, so only the sheet layout's own background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SwitcherBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BrandSwitcherSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeBrands(viewModel.getBrands(), viewModel.getCurrentBrand())

        viewModel.getErrors.observe(viewLifecycleOwner, EventObserver {
            requireActivity().showError(it)
            dismiss()
        })

        viewModel.getSelectedBrand().observe(viewLifecycleOwner) {
            dismiss()
            // Closes the sheet, then starts location switching for the chosen brand's id.
            startActivity(LocationSwitcherActivity.createIntent(requireContext(), it!!.id))
        }
    }
}
