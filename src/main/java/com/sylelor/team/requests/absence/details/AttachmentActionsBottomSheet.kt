/*
 * Forwards each attachment-source choice in this bottom sheet as an event on a view model it
 * shares with the hosting activity.
 */
package com.sylelor.team.requests.absence.details

import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentActionsBottomSheet : Hilt_AttachmentActionsBottomSheet() {
    /**
     * activityViewModels returns the activity's instance, so the activity sees the same events.
     */
    private val activityViewModel: AbsenceRequestDetailsActivityViewModel by activityViewModels()
    override fun onFilePickerSelected() {
        activityViewModel.emitFileEvent()
    }

    override fun onCameraSelected() {
        activityViewModel.emitCameraEvent()
    }

    override fun onGallerySelected() {
        activityViewModel.emitPickEvent()
    }
}
