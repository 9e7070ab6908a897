/*
 * Routes the file picker, camera and gallery choices of the sheet to the matching request calls on
 * the new-request view model. That view model is scoped to the activity, so the sheet and the
 * new-request screen share one instance.
 */
package com.sylelor.team.requests.timeoffpolicy.newRequest.attachment

import androidx.fragment.app.activityViewModels
import com.sylelor.team.requests.timeoffpolicy.newRequest.NewTimeOffPolicyRequestViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentActionsBottomSheet : Hilt_AttachmentActionsBottomSheet() {

    private val viewModelLazy: NewTimeOffPolicyRequestViewModel by activityViewModels()
    private val viewModel get() = viewModelLazy

    override fun onFilePickerSelected() = viewModel.requestFilePicker()

    override fun onCameraSelected() = viewModel.requestCamera()

    override fun onGallerySelected() = viewModel.requestGallery()

}
