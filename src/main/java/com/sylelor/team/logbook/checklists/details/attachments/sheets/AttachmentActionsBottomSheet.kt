/*
 * Each of the three option callbacks becomes one request on the view model shared with the hosting
 * activity, so the activity learns which source was picked: files, gallery or camera.
 */
package com.sylelor.team.logbook.checklists.details.attachments.sheets

import androidx.fragment.app.activityViewModels
import com.sylelor.team.logbook.checklists.details.attachments.CheckListAddAttachmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentActionsBottomSheet : Hilt_AttachmentActionsBottomSheet() {

    private val viewModel by activityViewModels<CheckListAddAttachmentViewModel>()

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
