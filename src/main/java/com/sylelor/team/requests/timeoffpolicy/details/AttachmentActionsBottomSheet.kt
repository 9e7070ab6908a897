/*
 * Routes the three source choices of the attachment sheet to calls on the request-details view
 * model. The view model is scoped to the host activity, so each call reaches the instance the
 * details screen already holds.
 */
package com.sylelor.team.requests.timeoffpolicy.details

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentActionsBottomSheet : Hilt_AttachmentActionsBottomSheet() {

    /**
     * activityViewModels resolves the view model from the activity's store, so this sheet and its
     * host share one instance.
     */
    private val viewModelLazy: TimeOffPolicyRequestDetailsViewModel by activityViewModels()
    private val viewModel get() = viewModelLazy

    override fun onFilePickerSelected() = viewModel.requestClose()

    override fun onCameraSelected() = viewModel.requestAddAttachment()

    override fun onGallerySelected() = viewModel.requestOpenPicker()
}
