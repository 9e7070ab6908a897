/*
 * Hosts the shared location selector and returns at most one chosen location to the caller. When
 * the selector fragment attaches, it gets a listener that puts the first selected item into the
 * result Intent with RESULT_OK and closes the activity. The toolbar's navigation button closes the
 * activity without setting a result.
 */
package com.sylelor.team.commshub.create.locations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.sylelor.team.R
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import dagger.hilt.android.AndroidEntryPoint

/** Picks one location; the chosen Brand comes back under "SELECTED_ITEM_EXTRA". */
@AndroidEntryPoint
class LocationSelectorActivity : Hilt_LocationSelectorActivity() {

    override fun onAttachSelectorFragment(fragment: Fragment) {
        super.onAttachSelectorFragment(fragment)
        (fragment as? LocationSelectorFragment)?.setSelectionListener { selectedItems, _ ->
            setResult(RESULT_OK, Intent().putExtra("SELECTED_ITEM_EXTRA", selectedItems.firstOrNull()))
            // Finishing right after setResult hands the choice back at once; an empty selection
            // sends a null extra through firstOrNull.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_location_selector)
        setupToolbar { setNavigationOnClickListener { finish() } }
    }

    companion object {
        /** Opens the selector with [brandId] preselected (-1 preselects none). */
        fun createIntent(context: Context, brandId: Long): Intent =
            createIntent(context, listOf(brandId).filter { it != -1L }, false, LocationSelectorActivity::class.java)
    }
}
