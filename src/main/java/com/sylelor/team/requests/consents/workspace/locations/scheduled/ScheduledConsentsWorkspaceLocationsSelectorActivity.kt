/*
 * Scheduled variant of the consents locations selector activity: it supplies the layout the base
 * activity inflates and builds the launch intent.
 */
package com.sylelor.team.requests.consents.workspace.locations.scheduled

import android.content.Context
import android.content.Intent
import com.sylelor.team.R
import com.sylelor.team.databinding.ActivityScheduledConsentsWorkspaceLocationsSelectorBinding
import com.sylelor.team.utils.selectors.AbstractSelectorActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledConsentsWorkspaceLocationsSelectorActivity :
    Hilt_ScheduledConsentsWorkspaceLocationsSelectorActivity<ActivityScheduledConsentsWorkspaceLocationsSelectorBinding>() {
    override val layoutId: Int = R.layout.activity_scheduled_consents_workspace_locations_selector

    companion object {
        /**
         * Ids go in as a long array, and an empty list gives an empty array. The all-selected flag
         * travels separately, so both must be passed even when every location is chosen.
         */
        fun createIntent(context: Context, selectedLocations: List<Long>, areAllLocationsSelected: Boolean): Intent =
            Intent(context, ScheduledConsentsWorkspaceLocationsSelectorActivity::class.java)
                .putExtra(AbstractSelectorActivity.SELECTED_ITEMS_IDS_EXTRA, selectedLocations.toLongArray())
                .putExtra(AbstractSelectorActivity.IS_ALL_SELECTED_EXTRA, areAllLocationsSelected)
    }
}
