package com.sylelor.team.uiutils.attachments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.FragmentAttachmentActionsBinding

/**
 * A helper Bottom Sheet class meant to be used when presenting attachment actions (gallery, file picker and camera)
 *
 * @see [BottomSheetDialogFragment] for more details
 * @see AttachmentsActivity as its companion class
 *
 */
abstract class AbstractAttachmentActionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and first read in onViewCreated. It is not cleared when the view is
     * destroyed.
     */
    private lateinit var binding: FragmentAttachmentActionsBinding

    /**
     * Optional and used as a flag to determine if the Files menu item should be displayed. This way
     * the class consumer can open this BottomSheet with various options (e.g. only gallery or only camera etc.)
     *
     */
    protected open fun isMenuItemVisible() = true

    /**
     * Triggered when the gallery option is selected
     *
     */
    abstract fun onGallerySelected()

    /**
     * Triggered when the file picker option is selected
     *
     */
    abstract fun onFilePickerSelected()

    /**
     * Triggered when the camera option is selected
     *
     */
    abstract fun onCameraSelected()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Make bottom sheet's background transparent
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The window background is made transparent so only the layout's own background shows
        // behind the sheet.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created in onCreateDialog, or the theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.AttachmentActionsTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentAttachmentActionsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupNavigationView()
    }

    private fun setupNavigationView() = binding.navigationView.apply {
        // Only the Files item can be hidden. Camera and Gallery are always shown.
        menu.findItem(R.id.menu_files).isVisible = isMenuItemVisible()
        setNavigationItemSelectedListener(::onNavigationItemSelected)
    }

    private fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_camera -> onCameraSelected()
            R.id.menu_gallery -> onGallerySelected()
            R.id.menu_files -> onFilePickerSelected()
        }
        // The sheet is dismissed after any item tap, including ids not matched above. Returning
        // true marks the item as handled.
        dismiss()
        return true
    }
}
