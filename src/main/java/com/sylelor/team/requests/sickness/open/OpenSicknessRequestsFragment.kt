/*
 * Fragment for the open sickness requests list. It gives the base fragment the open-requests title
 * resource and creates its view model lazily through the fragment-scoped viewModels delegate, with
 * Hilt injecting it via @AndroidEntryPoint.
 */
package com.sylelor.team.requests.sickness.open

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import com.sylelor.team.requests.sickness.AbstractSicknessRequestsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenSicknessRequestsFragment : Hilt_OpenSicknessRequestsFragment<OpenSicknessRequestsViewModel>() {

    override fun getTitleResId(): Int {
        return R.string.open_requests
    }

    override fun createViewModelLazy(): Lazy<OpenSicknessRequestsViewModel> {
        return viewModels<OpenSicknessRequestsViewModel>()
    }
}
