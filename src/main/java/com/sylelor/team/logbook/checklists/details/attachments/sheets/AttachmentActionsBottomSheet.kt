package com.sylelor.team.logbook.checklists.details.attachments.sheets

import androidx.fragment.app.activityViewModels
import com.sylelor.team.logbook.checklists.details.attachments.CheckListAddAttachmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentActionsBottomSheet : Hilt_AttachmentActionsBottomSheet() {

    /**
     * The view model is scoped to the host activity, so each option chosen here reaches the same
     * instance the attachment screen observes.
     */
    private val viewModel by activityViewModels<CheckListAddAttachmentViewModel>()

    override fun onFirstOptionSelected() {
        viewModel.requestFiles()
    }

    override fun onSecondOptionSelected() {
        viewModel.requestGallery()
    }

    override fun onThirdOptionSelected() {
        viewModel.requestCamera()
    }
}
