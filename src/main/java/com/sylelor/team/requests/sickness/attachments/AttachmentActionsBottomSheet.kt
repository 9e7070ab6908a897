/*
 * Relays each choice picked in this sheet to the host activity's sickness request details view
 * model by posting one event on it, so the sheet keeps no state of its own.
 */
package com.sylelor.team.requests.sickness.attachments

import androidx.fragment.app.activityViewModels
import com.sylelor.team.requests.sickness.details.SicknessRequestDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentActionsBottomSheet : Hilt_AttachmentActionsBottomSheet() {
    /**
     * activityViewModels scopes the view model to the host activity, so this sheet and the details
     * screen share one instance.
     */
    private val viewModelDelegate = activityViewModels<SicknessRequestDetailsViewModel>()
    private val sicknessViewModel get() = viewModelDelegate.value

    override fun onFilePickerSelected() {
        sicknessViewModel.postWithdrawEvent()
    }

    override fun onCameraSelected() {
        sicknessViewModel.postSubmitEvent()
    }

    override fun onGallerySelected() {
        sicknessViewModel.postCancelEvent()
    }

}
