/*
 * Sickness requests tab for deleted requests, titled with the deleted string and using a
 * fragment-scoped view model.
 */
package com.sylelor.team.requests.sickness.deleted

import androidx.fragment.app.viewModels
import com.sylelor.team.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeletedSicknessRequestsFragment : Hilt_DeletedSicknessRequestsFragment<DeletedSicknessRequestsViewModel>() {

    override fun getTitleResId(): Int = R.string.deleted

    override fun createViewModelLazy(): Lazy<DeletedSicknessRequestsViewModel> = viewModels()
}
