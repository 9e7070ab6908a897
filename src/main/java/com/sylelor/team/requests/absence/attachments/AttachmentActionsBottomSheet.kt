/*
 * A bottom sheet offering file picker, camera and gallery; each choice calls one emit method on
 * the view model shared with the host activity.
 */
package com.sylelor.team.requests.absence.attachments

import androidx.fragment.app.activityViewModels
import com.sylelor.team.requests.absence.newrequest.NewAbsenceRequestActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentActionsBottomSheet : Hilt_AttachmentActionsBottomSheet() {
    /**
     * activityViewModels returns the instance owned by the activity, so the activity sees these
     * emits.
     */
    private val activityViewModel by activityViewModels<NewAbsenceRequestActivityViewModel>()

    override fun onFilePickerSelected() {
        activityViewModel.emitSubmitEvent()
    }

    override fun onCameraSelected() {
        activityViewModel.emitClose()
    }

    override fun onGallerySelected() {
        activityViewModel.emitDismiss()
    }
}
