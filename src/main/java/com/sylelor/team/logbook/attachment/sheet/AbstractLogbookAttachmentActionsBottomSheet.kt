/*
 * Shows a bottom sheet of attachment actions in which each tap calls an abstract hook that a
 * subclass implements and then closes the sheet. The binding is inflated in onCreateView and the
 * listeners are wired in onViewCreated, which runs afterwards, so the binding already exists when
 * setUpClickListeners reads it. A rounded style is applied in onCreate, and the dialog window
 * background is cleared in onCreateDialog.
 */
package com.sylelor.team.logbook.attachment.sheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sylelor.team.R
import com.sylelor.team.databinding.BottomsheetAbstractLogbookAttachmentBinding

/**
 * Bottom sheet offering attachment actions; subclasses handle each selected action.
 */
abstract class AbstractLogbookAttachmentActionsBottomSheet : BottomSheetDialogFragment() {

  private lateinit var binding: BottomsheetAbstractLogbookAttachmentBinding

  /**
   * Subclasses return false to hide both addFileView and addFile; the value is read when listeners
   * are set up, so it must not depend on state set later.
   */
  protected open fun shouldShowAddFile(): Boolean { return true }

  private fun setUpClickListeners() {
    with(binding) {
      addFileView.visibility = if (shouldShowAddFile()) View.VISIBLE else View.GONE
      addFile.visibility = if (shouldShowAddFile()) View.VISIBLE else View.GONE

      // Every action hook runs before dismiss, so a subclass acts while the fragment is still
      // attached.
      addFile.setOnClickListener {
        onAddFileSelected()
        dismiss()
      }
      fourthButton.setOnClickListener {
        onShareSelected()
        dismiss()
      }
      secondButton.setOnClickListener {
        onTakePhotoSelected()
        dismiss()
      }
      // thirdButton has no hook and only closes the sheet.
      thirdButton.setOnClickListener {
        dismiss()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetRoundCorners)
  }

  /**
   * The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog; the window
   * background is made transparent.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    super.onCreateDialog(savedInstanceState).apply {
      (this as BottomSheetDialog).window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = BottomsheetAbstractLogbookAttachmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setUpClickListeners()
  }

  abstract fun onTakePhotoSelected()

  abstract fun onAddFileSelected()

  abstract fun onShareSelected()

}
