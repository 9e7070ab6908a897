/*
 * Shows the history list: it observes otherEstimatesLiveData on the activity-scoped GFEViewModel
 * and hands each list to updateDocumentItems, while titleRes and status give the base fragment its
 * title and Status.HISTORY.
 */
package com.sylelor.team.more.mydocuments.gfe.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.di.net.core.model.Status
import com.sylelor.team.more.mydocuments.gfe.GFEViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryGfeFragment : Hilt_HistoryGfeFragment() {

  private val viewModel: GFEViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Tied to viewLifecycleOwner, so the observer goes away with the view and is added again when
    // the view is recreated.
    viewModel.otherEstimatesLiveData.observe(viewLifecycleOwner, ::updateDocumentItems)
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override val titleRes: Int get() =
    R.string.all_history

  override val status: Status get() =
    Status.HISTORY


}
