/*
 * Shows the pending estimates list and, when the host activity's intent carries a document id,
 * opens that document's details at once. It observes requestedEstimatesLiveData on the shared
 * GFEViewModel, reads the id and schedule flag from the activity intent, and launches
 * GFEDetailsActivity through the base class's activityResultLauncher.
 */
package com.sylelor.team.more.mydocuments.gfe.pending

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.sylelor.team.R
import com.sylelor.team.di.net.core.model.Status
import com.sylelor.team.more.mydocuments.details.GFEDetailsActivity
import com.sylelor.team.more.mydocuments.gfe.GFEActivity
import com.sylelor.team.more.mydocuments.gfe.GFEViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingESignFragment : Hilt_PendingESignFragment() {

  private val viewModel: GFEViewModel by activityViewModels()

  /**
   * Stops a second launch when this instance creates its view again, for example on return from
   * the back stack, where savedInstanceState is still null.
   */
  private var detailsLaunched = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    viewModel.requestedEstimatesLiveData.observe(viewLifecycleOwner, ::updateDocumentItems)

    val gfeId = requireActivity().intent?.getLongExtra(GFEActivity.gfeIdExtraKey, -1)
    val regularSchedule =
      requireActivity().intent?.getBooleanExtra(GFEActivity.regularScheduleExtraKey, false)
        ?: false
    // When an id was passed, details open straight away, only on the first view creation.
    if (gfeId != -1L && savedInstanceState == null && !detailsLaunched) {
      detailsLaunched = true
      activityResultLauncher.launch(
        GFEDetailsActivity.createIntent(requireContext(), gfeId!!, regularSchedule, true)
      )
    }

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override val titleRes: Int get() =
    R.string.common_current

  override val status: Status get() =
    Status.REQUESTED


}
