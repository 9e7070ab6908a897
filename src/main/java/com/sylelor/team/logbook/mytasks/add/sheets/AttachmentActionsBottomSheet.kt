/*
 * Bottom sheet whose three action callbacks each forward to a picker setter on AddTaskViewModel.
 * The view model is scoped to the host activity, so the sheet and the add-task screen work on the
 * same instance.
 */
package com.sylelor.team.logbook.mytasks.add.sheets

import androidx.fragment.app.activityViewModels

import com.sylelor.team.logbook.mytasks.add.AddTaskViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttachmentActionsBottomSheet : Hilt_AttachmentActionsBottomSheet() {

    private val viewModel: AddTaskViewModel by activityViewModels()

    override fun onAddFileSelected() {
        viewModel.setStartDatePicker()
    }

    override fun onShareSelected() {
        viewModel.setEnDatePicker()
    }

    override fun onTakePhotoSelected() {
        viewModel.setTimePicker()
    }
}
