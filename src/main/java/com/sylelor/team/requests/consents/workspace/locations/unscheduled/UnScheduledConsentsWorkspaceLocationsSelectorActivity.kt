/*
 * Hosts the unscheduled consents workspace location picker. It is a Hilt-injected activity that
 * gives its layout resource to the generated base class and has a factory that builds the launch
 * intent.
 */
package com.sylelor.team.requests.consents.workspace.locations.unscheduled

import android.content.Context
import android.content.Intent
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityUnScheduledConsentsWorkspaceLocationsSelectorBinding
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnScheduledConsentsWorkspaceLocationsSelectorActivity :
    Hilt_UnScheduledConsentsWorkspaceLocationsSelectorActivity<ActivityUnScheduledConsentsWorkspaceLocationsSelectorBinding>() {
    override val layoutId: Int = R.layout.activity_un_scheduled_consents_workspace_locations_selector

    companion object {
        /**
         * The location IDs are stored as a long array, so an empty list becomes an empty array.
         * The all-selected flag is stored as its own extra, independent of the IDs.
         */
        fun createIntent(context: Context, selectedLocations: List<Long>,  areAllLocationsSelected: Boolean): Intent =  Intent(context, UnScheduledConsentsWorkspaceLocationsSelectorActivity::class.java)
            .putExtra("SELECTED_ITEMS_IDS_EXTRA", selectedLocations.toLongArray())
            .putExtra("IS_ALL_SELECTED_EXTRA", areAllLocationsSelected)
    }
}
