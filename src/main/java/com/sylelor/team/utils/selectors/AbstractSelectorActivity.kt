/*
 * Host screen for a selector fragment. Callers build its intent with createIntent, which keeps
 * only the ids that parse as Long, so listOf(3, "7", "x", null) becomes [3, 7]. onCreate registers
 * a fragment-ready listener that hands each AbstractSelectorFragment those ids in its selectedIds,
 * together with the all-selected flag. The fragment reads both in initViewModel, so they only take
 * effect if they arrive before its view is created.
 */
package com.sylelor.team.utils.selectors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sylelor.team.utils.extensions.addFragmentReadyListener

abstract class AbstractSelectorActivity : AppCompatActivity() {
    companion object {
        const val SELECTED_ITEMS_IDS_EXTRA = "SELECTED_ITEMS_IDS_EXTRA"
        const val IS_ALL_SELECTED_EXTRA = "IS_ALL_SELECTED_EXTRA"
        const val SELECTED_ITEMS_EXTRA = "SELECTED_ITEMS_EXTRA"
        const val IS_MULTI_SELECTION_EXTRA = "IS_MULTI_SELECTION_EXTRA"

        /**
         * Intent for a selector [activityClass], carrying the preselected ids (numbers or numeric
         * strings) and the all flag.
         */
        fun createIntent(
            context: Context,
            selectedIds: List<*>?,
            isAllSelected: Boolean,
            activityClass: Class<out Activity>
        ): Intent = Intent(context, activityClass)
            .putExtra(SELECTED_ITEMS_IDS_EXTRA, selectedIds.orEmpty().mapNotNull { it?.toString()?.toLongOrNull() }.toLongArray())
            .putExtra(IS_ALL_SELECTED_EXTRA, isAllSelected)
    }

    protected open fun onAttachSelectorFragment(fragment: Fragment) {
        if (fragment is AbstractSelectorFragment<*, *>) {
            val selectedIds = fragment.selectedIds
            // Appends to whatever the fragment already holds. The !! requires the id array that
            // createIntent always puts, so an intent built some other way throws here.
            selectedIds.addAll(intent.getLongArrayExtra(SELECTED_ITEMS_IDS_EXTRA)!!.toList())
            // A missing flag counts as all selected.
            intent.getBooleanExtra(IS_ALL_SELECTED_EXTRA, true).let {
                fragment.setAllSelected(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addFragmentReadyListener {
            onAttachSelectorFragment(it)
        }
    }
}
