/*
 * Bottom sheet whose three picker callbacks each forward a request to the group info view model,
 * with the menu item hidden.
 */
package com.sylelor.team.commshub.info.group

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupImageActionsBottomSheet : Hilt_GroupImageActionsBottomSheet() {

    /**
     * Scoped to the host activity, so requests reach the activity's view model instance rather
     * than one owned by the sheet.
     */
    private val viewModel: GroupConversationInfoViewModel by activityViewModels()

    override fun isMenuItemVisible(): Boolean = false

    override fun onGallerySelected() {
        viewModel.requestUnarchive()
    }

    override fun onCameraSelected() {
        viewModel.requestArchive()
    }

    override fun onFilePickerSelected() {
        viewModel.requestLeave()
    }
}
