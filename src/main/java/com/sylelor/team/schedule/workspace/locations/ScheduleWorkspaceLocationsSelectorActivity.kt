/*
 * Hosts the workspace locations selector and returns the user's choice to the caller as an
 * activity result. createIntent passes the current selection as brand ids together with an
 * all-selected flag. When the selector fragment attaches, a listener is installed that packs the
 * outcome into a result intent and finishes the activity.
 */
package com.sylelor.team.schedule.workspace.locations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.sylelor.team.R
import com.sylelor.team.models.Brand
import com.sylelor.team.utils.extensions.setupToolbar
import com.sylelor.team.utils.selectors.AbstractSelectorActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleWorkspaceLocationsSelectorActivity : Hilt_ScheduleWorkspaceLocationsSelectorActivity() {

    companion object {
        /**
         * Ids go in as a LongArray extra, so an empty list yields an empty array rather than a
         * missing extra.
         */
        fun createIntent(context: Context, selectedLocations: List<Long>, areAllLocationsSelected: Boolean): Intent {
            return Intent(context, ScheduleWorkspaceLocationsSelectorActivity::class.java)
                .putExtra(SELECTED_ITEMS_IDS_EXTRA, selectedLocations.toLongArray())
                .putExtra(IS_ALL_SELECTED_EXTRA, areAllLocationsSelected)
        }
    }

    override fun onAttachSelectorFragment(fragment: Fragment) {
        super.onAttachSelectorFragment(fragment)
        if (fragment is ScheduleWorkspaceLocationsSelectorFragment) {
            fragment.setSelectionListener { selectedItems, areAllLocationsSelected ->
                val intent = Intent()
                // The result carries either the all-selected flag or the parcelable brand list,
                // never both. A caller therefore finds only one of the two extras.
                if (areAllLocationsSelected) {
                    intent.putExtra(IS_ALL_SELECTED_EXTRA, true)
                } else {
                    intent.putParcelableArrayListExtra(SELECTED_ITEMS_EXTRA, ArrayList(selectedItems))
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_schedule_workspace_locations_selector)
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation finishes without setting a result, so the caller receives the default
            // canceled result.
            android.R.id.home -> finish()
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }
}
