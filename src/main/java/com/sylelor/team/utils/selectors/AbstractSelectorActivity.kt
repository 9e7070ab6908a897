package com.sylelor.team.utils.selectors

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sylelor.team.utils.extensions.addFragmentReadyListener

abstract class AbstractSelectorActivity : AppCompatActivity() {
    companion object {
        const val SELECTED_ITEMS_IDS_EXTRA = "SELECTED_ITEMS_IDS_EXTRA"
        const val IS_ALL_SELECTED_EXTRA = "IS_ALL_SELECTED_EXTRA"
    }

    protected open fun applySelectionFromIntent(fragment: Fragment) {
        if (fragment is AbstractSelectorFragment<*, *>) {
            val selectedIds = fragment.selectedIds
            // Throws if the launching intent has no SELECTED_ITEMS_IDS_EXTRA, so callers must
            // always pass an id array, even an empty one.
            selectedIds.addAll(intent.getLongArrayExtra(SELECTED_ITEMS_IDS_EXTRA)!!.toList())
            // A missing flag defaults to true, so omitting it opens the selector with everything
            // selected.
            intent.getBooleanExtra(IS_ALL_SELECTED_EXTRA, true).let {
                fragment.setAllSelected(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selection is pushed into the fragment once it is ready rather than here, because the
        // fragment's ids list must exist first.
        addFragmentReadyListener {
            applySelectionFromIntent(it)
        }
    }
}
