/*
 * Closed sickness requests screen. It gives its base fragment a title string and a lazily created,
 * fragment-scoped view model, and the base fragment does the view setup.
 */
package com.sylelor.team.requests.sickness.closed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy

@AndroidEntryPoint
class ClosedSicknessRequestsFragment : Hilt_ClosedSicknessRequestsFragment<ClosedSicknessRequestsViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Adds nothing to the base inflation and only delegates.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getTitleResId() = R.string.sh_title_closed_sickness_leaves

    override fun createViewModelLazy(): Lazy<ClosedSicknessRequestsViewModel> {
        // viewModels() scopes the view model to this fragment, so it lasts as long as the fragment
        // and is not shared with other screens.
        return viewModels()
    }
}
