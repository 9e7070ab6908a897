/*
 * Scheduled consents locations selector; viewModels() scopes its view model to this fragment, not
 * to the host activity.
 */
package com.sylelor.team.requests.consents.workspace.locations.scheduled

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduledConsentsWorkspaceLocationsSelectorFragment : Hilt_ScheduledConsentsWorkspaceLocationsSelectorFragment() {

    override fun createSelectorViewModel(): Lazy<ScheduledConsentsWorkspaceLocationsSelectorViewModel> = viewModels()
}
