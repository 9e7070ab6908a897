/*
 * Maps each option in the attachment actions sheet to a request on the activity-scoped
 * TaskAddAttachmentViewModel, whose instance is shared with the hosting activity.
 */
package com.sylelor.team.logbook.mytasks.details.attachments.sheets

import androidx.fragment.app.activityViewModels
import com.sylelor.team.logbook.mytasks.details.attachments.TaskAddAttachmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentActionsBottomSheet : Hilt_AttachmentActionsBottomSheet() {
    /**
     * activityViewModels() scopes the view model to the hosting activity, so other fragments of
     * that activity that use it get this same instance.
     */
    private val viewModel: TaskAddAttachmentViewModel by activityViewModels()

    override fun onAddFileSelected() {
        viewModel.requestFiles()
    }

    override fun onShareSelected() {
        viewModel.requestGallery()
    }

    override fun onTakePhotoSelected() {
        viewModel.requestCamera()
    }
}
