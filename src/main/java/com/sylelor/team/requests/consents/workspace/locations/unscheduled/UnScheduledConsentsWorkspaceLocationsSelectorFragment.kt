/*
 * Fragment for the same picker. Its only logic hands the base selector a lazily created view model
 * scoped to this fragment, with the view model's dependencies injected by Hilt.
 */
package com.sylelor.team.requests.consents.workspace.locations.unscheduled

import androidx.fragment.app.viewModels
import com.sylelor.team.utils.selectors.AbstractSelectorFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnScheduledConsentsWorkspaceLocationsSelectorFragment: Hilt_UnScheduledConsentsWorkspaceLocationsSelectorFragment() {
    override fun createSelectorViewModel(): Lazy<UnScheduledConsentsWorkspaceLocationsSelectorViewModel> = viewModels()

    companion object
}
