/*
 * Hosts the location selector screen. createIntent packs preselected ids, the multi-selection
 * flag, shift-drop brand ids and the external-brands flag into extras. onCreate binds the layout
 * to LocationsSelectorViewModel, and onAttachSelectorFragment hands those extras to a
 * LocationsSelectorFragment. When the fragment confirms a selection, the activity sets RESULT_OK
 * with the chosen items under SELECTED_ITEMS_EXTRA and finishes.
 */
package com.sylelor.team.requests.shifttrade.filter.locations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityShiftTradeLocationsSelectorBinding
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationsSelectorActivity : Hilt_LocationsSelectorActivity() {

    private lateinit var binding: ActivityShiftTradeLocationsSelectorBinding
    private val viewModel by viewModels<LocationsSelectorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shift_trade_locations_selector)
        setupToolbar { setNavigationOnClickListener { finish() } }
        setupBinding()
    }

    private fun setupBinding() {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }

    /**
     * Returns false when the intent carries no such extra.
     */
    private fun getShowExternalBrands() = intent.getBooleanExtra(showExternalBrandsExtra, false)

    override fun onAttachSelectorFragment(fragment: Fragment) {
        super.onAttachSelectorFragment(fragment)
        (fragment as? LocationsSelectorFragment)?.apply {
            setIncludeExternalBrands(getShowExternalBrands())
            // The external brand icon is tied to the multi-selection extra, so it shows only when
            // createIntent got isMultiSelectionAllowed true.
            setShowExternalBrandIcon(intent.getBooleanExtra("IS_MULTI_SELECTION_EXTRA", false))
            // This is null when createIntent received no allowShiftDropBrandsIds, because a null
            // array was stored under the key.
            setSelectedBrandIds(intent.getLongArrayExtra("ALLOW_SHIFT_DROP_BRANDS_IDS_EXTRA")?.toList())
            // The second callback argument is ignored. Copying into an ArrayList gives putExtra a
            // Serializable value, which a plain List is not.
            setOnSelectionConfirmed { selectedItems, _ ->
                setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra("SELECTED_ITEMS_EXTRA", ArrayList(selectedItems))
                )
                finish()
            }
        }
    }

    companion object {
        /**
         * Namespaced with the fully qualified class name, unlike the plain string keys used for
         * the other extras.
         */
        private val showExternalBrandsExtra: String = "${LocationsSelectorActivity::class.java.name}_SHOW_EXTERNAL_BRANDS_EXTRA"

        fun createIntent(
            context: Context,
            selectedLocationsIds: List<Long>? = null,
            isMultiSelectionAllowed: Boolean = false,
            allowShiftDropBrandsIds: List<Long>? = null,
            showExternalBrands: Boolean = false,
        ): Intent {
            // A null selectedLocationsIds becomes a zero-length long array, and
            // IS_ALL_SELECTED_EXTRA is always written as false.
            val intent = Intent(context, LocationsSelectorActivity::class.java)
                .putExtra("SELECTED_ITEMS_IDS_EXTRA", (selectedLocationsIds ?: emptyList()).toLongArray())
                .putExtra("IS_ALL_SELECTED_EXTRA", false)
            intent.putExtra("IS_MULTI_SELECTION_EXTRA", isMultiSelectionAllowed)
            intent.putExtra("ALLOW_SHIFT_DROP_BRANDS_IDS_EXTRA", allowShiftDropBrandsIds?.toLongArray())
            intent.putExtra(showExternalBrandsExtra, showExternalBrands)
            return intent
        }
    }
}
